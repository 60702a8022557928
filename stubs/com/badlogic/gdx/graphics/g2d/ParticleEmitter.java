// Stand-in for libGDX's ParticleEmitter: its name, position and the scaled values the code sets.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
    public final String name;
    public float x;
    public float y;
    public final ScaledNumericValue gravityValue = new ScaledNumericValue();
    public final ScaledNumericValue spawnWidthValue = new ScaledNumericValue();
    public final ScaledNumericValue spawnHeightValue = new ScaledNumericValue();

    /** ScaledNumericValue: highMin and highMax. */
    public static class ScaledNumericValue {
        public float highMin;
        public float highMax;
    }

    public ParticleEmitter(String name) {
        this.name = name;
    }

    /** setPosition */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
