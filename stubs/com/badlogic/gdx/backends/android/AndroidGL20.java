// Stand-in for libGDX's AndroidGL20: draws nothing; answers the size limits with a plain device value.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

public class AndroidGL20 implements GL20 {
    /** GL_MAX_TEXTURE_SIZE and GL_MAX_RENDERBUFFER_SIZE of a common device. */
    public static int maxSize = 4096;

    public void glActiveTexture(int texture) {
    }

    public void glBindTexture(int target, int texture) {
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }

    public void glBindFramebuffer(int target, int framebuffer) {
    }

    public void glViewport(int x, int y, int width, int height) {
    }

    public void glGetIntegerv(int pname, IntBuffer params) {
        params.put(params.position(), pname == 3379 || pname == 34024 ? maxSize : 0);
    }

    public int glGetError() {
        return 0;
    }

    /**
     * Always null; real GL returns the string.
     */
    public String glGetString(int name) {
        return null;
    }
}
