// Stand-in for an ads map value type.
package app.google.android.gms.internal.ads;

public class MapValue {
}
