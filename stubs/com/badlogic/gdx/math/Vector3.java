// Stand-in for libGDX's Vector3; e is the Z axis the roll turns about, f the zero vector.
package com.badlogic.gdx.math;

public class Vector3 {
    public static final Vector3 e = new Vector3(0, 0, 1);
    public static final Vector3 f = new Vector3(0, 0, 0);
    public float b;
    public float c;
    public float d_5;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        b(x, y, z);
    }

    /** set */
    public Vector3 b(float x, float y, float z) {
        b = x;
        c = y;
        d_5 = z;
        return this;
    }

    /** length of (x, y, z) */
    public static float a(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
