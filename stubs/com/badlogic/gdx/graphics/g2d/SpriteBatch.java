// Stand-in for libGDX's SpriteBatch: begin, draw and end draw nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch {
    /** begin */
    public void begin() {
    }

    /** draw */
    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    /** end */
    public void end() {
    }
}
