// Stand-in for an ads map value type.
package com.google.android.gms.internal.ads;

public class MapValue {
}
