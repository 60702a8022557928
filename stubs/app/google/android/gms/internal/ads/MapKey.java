// Stand-in for an ads map key type.
package app.google.android.gms.internal.ads;

public class MapKey {
}
