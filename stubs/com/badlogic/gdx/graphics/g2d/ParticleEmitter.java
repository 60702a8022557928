// Stand-in for libGDX's ParticleEmitter: its name, position and the scaled values the code sets.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
    public final String name;
    public float x;
    public float y;
    public final ScaledNumericValue k = new ScaledNumericValue();
    public final ScaledNumericValue p = new ScaledNumericValue();
    public final ScaledNumericValue q = new ScaledNumericValue();

    /** ScaledNumericValue: highMin (g) and highMax (h). */
    public static class ScaledNumericValue {
        public float g;
        public float h;
    }

    public ParticleEmitter(String name) {
        this.name = name;
    }

    /** setPosition */
    public void i(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
