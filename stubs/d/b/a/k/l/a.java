// Stand-in for libGDX's Animation of texture regions.
package d.b.a.k.l;

public class a {
    public g_2[] a_5;
    public float b;
    public int c;
    public float d_5;
    public a_2 e = a_2.NORMAL;

    public enum a_2 {
        NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM
    }

    public a(float frameDuration, g_2... keyFrames) {
        b = frameDuration;
        a_5 = keyFrames;
    }
}
