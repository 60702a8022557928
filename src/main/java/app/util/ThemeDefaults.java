package app.util;

/**
 * Feature defaults of the current theme. Remote config overwrites the lower-case flags; the
 * upper-case ones keep their preference visible in the settings screen while true.
 */
public class ThemeDefaults {
    public static boolean MIRROR_ENABLED = true;
    public static boolean BOLIDE_ENABLED = true;
    public static boolean RAIN_ENABLED = true;
    public static boolean WATER_IN_TOUCH_ENABLED = true;
    public static boolean CLOUD_ENABLED = true;
    public static boolean GALAXY_ENABLED = true;

    /**
     * These five start true, so each feature is on until remote config turns it off.
     */
    public static boolean galaxyEnabled = true;
    public static boolean starBurstEnabled = true;
    public static boolean particle = true;
    public static boolean butterflies = true;
    public static boolean firework = true;

    /**
     * These start false, Java's default for static booleans, until something assigns them.
     */
    public static boolean bolide;
    public static boolean galaxy;
    public static boolean useGalaxy;
    public static boolean useCloud;
    public static boolean useBolide;
    public static boolean useFirework;
    public static boolean particleDefault;
    public static boolean butterfliesDefault;
    public static boolean waterEnabled;
    public static boolean waterEffectEnabled;
    public static boolean waterTouchEnabled;
}
