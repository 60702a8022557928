// Stand-in for libGDX's FrameBuffer: a handle and a colour texture of the given size; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Pixmap;

public class FrameBuffer {
    /** The default framebuffer's handle. */
    public static int k;
    public GLTexture a_5;
    public int b = ++GLTexture.handles;

    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
        this.a_5 = new GLTexture(width, height);
    }

    /** dispose */
    public void b() {
        a_5.b = 0;
        b = 0;
    }
}
