// Stand-in for libGDX's Quaternion: x, y, z, w.
package com.badlogic.gdx.math;

public class Quaternion {
    public float b;
    public float c;
    public float d_5;
    public float e = 1f;

    public Quaternion a(float x, float y, float z, float w) {
        b = x;
        c = y;
        d_5 = z;
        e = w;
        return this;
    }
}
