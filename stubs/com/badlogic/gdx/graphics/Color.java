// Stand-in for libGDX's Color: r, g, b, a floats.
package com.badlogic.gdx.graphics;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
    }

    /**
     * Stores values as given, unlike libGDX, whose constructor clamps them to 0..1.
     */
    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color(Color color) {
        set(color);
    }

    /** set */
    public Color set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
        return this;
    }

    /** clamp each channel to 0..1 */
    public Color clamp() {
        r = Math.min(1f, Math.max(0f, r));
        g = Math.min(1f, Math.max(0f, g));
        b = Math.min(1f, Math.max(0f, b));
        a = Math.min(1f, Math.max(0f, a));
        return this;
    }
}
