// Stand-in for libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture a_5;
    public float b;
    public float c;
    public int f;
    public int g;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.g(), texture.e());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        a_5 = texture;
        b = (float) x / texture.g();
        c = (float) y / texture.e();
        f = width;
        g = height;
    }
}
