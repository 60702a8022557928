// Stand-in for the Mobile Ads flag reader: a flag answers its own value.
package com.google.android.gms.internal.ads;

public class FlagReader {
    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
