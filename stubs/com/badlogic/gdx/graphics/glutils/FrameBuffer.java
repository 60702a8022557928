// Stand-in for libGDX's FrameBuffer: a handle and a colour texture of the given size; draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Pixmap;

public class FrameBuffer {
    /** The default framebuffer's handle. */
    public static int defaultFramebufferHandle;
    public GLTexture colorTexture;
    public int framebufferHandle = ++GLTexture.handles;

    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
        // Format and hasDepth are ignored here.
        this.colorTexture = new GLTexture(width, height);
    }

    /** dispose */
    public void dispose() {
        colorTexture.glHandle = 0;
        framebufferHandle = 0;
    }
}
