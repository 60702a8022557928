// Stand-in for libGDX's Vector2.
package com.badlogic.gdx.math;

public class Vector2 {
    public float b;
    public float c;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        b = x;
        c = y;
    }
}
