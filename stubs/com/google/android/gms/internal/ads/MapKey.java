// Stand-in for an ads map key type.
package com.google.android.gms.internal.ads;

public class MapKey {
}
