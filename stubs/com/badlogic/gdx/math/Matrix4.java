// Stand-in for libGDX's Matrix4: column-major 4x4, starts as the identity.
package com.badlogic.gdx.math;

public class Matrix4 {
    public static final float[] tmp = new float[16];
    public static final Quaternion quat = new Quaternion();
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    /** a = a x b, both column-major. */
    public static void mul(float[] a, float[] b) {
        float[] r = new float[16];
        for (int col = 0; col < 4; col++)
            for (int row = 0; row < 4; row++)
                for (int n = 0; n < 4; n++)
                    r[col * 4 + row] += a[n * 4 + row] * b[col * 4 + n];
        System.arraycopy(r, 0, a, 0, 16);
    }
}
