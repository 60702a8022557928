// Stand-in for libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    public float u;
    public float v;
    public int regionWidth;
    public int regionHeight;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    /**
     * Sets only u and v; libGDX also sets u2 and v2.
     */
    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        u = (float) x / texture.getWidth();
        v = (float) y / texture.getHeight();
        regionWidth = width;
        regionHeight = height;
    }
}
