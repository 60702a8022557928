// Stand-in for libGDX's GLTexture: target, handle, width and height.
package com.badlogic.gdx.graphics;

/**
 * Handles come from a counter here, not from OpenGL.
 */
public class GLTexture {
    public static int handles;
    public int glTarget = 3553;
    public int glHandle = ++handles;
    public int width;
    public int height;

    public GLTexture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
