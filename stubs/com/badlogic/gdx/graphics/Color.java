// Stand-in for libGDX's Color: r, g, b, a floats.
package com.badlogic.gdx.graphics;

public class Color {
    public float a_5;
    public float b;
    public float c;
    public float d_5;

    public Color() {
    }

    public Color(float r, float g, float b, float a) {
        this.a_5 = r;
        this.b = g;
        this.c = b;
        this.d_5 = a;
    }

    public Color(Color color) {
        c(color);
    }

    /** set */
    public Color c(Color color) {
        a_5 = color.a_5;
        b = color.b;
        c = color.c;
        d_5 = color.d_5;
        return this;
    }

    /** clamp each channel to 0..1 */
    public Color a() {
        a_5 = Math.min(1f, Math.max(0f, a_5));
        b = Math.min(1f, Math.max(0f, b));
        c = Math.min(1f, Math.max(0f, c));
        d_5 = Math.min(1f, Math.max(0f, d_5));
        return this;
    }
}
