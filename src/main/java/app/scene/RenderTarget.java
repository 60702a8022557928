/*
 * Holds the size of an offscreen framebuffer, shrunk to fit the GPU's limits, and binds that
 * framebuffer and a matching viewport when prepare is called. Subclasses create fbo and set
 * active; until then prepare does nothing.
 */
package app.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import app.gl.GlCapabilities;

public class RenderTarget {
	final public float width;
	final public float height;
	public FrameBuffer fbo = null;
	public boolean active = false;
	public RenderTarget(float w, float h) {
		// GlCapabilities is created on first need and then shared through its static field.
		if(GlCapabilities.instance==null){
			GlCapabilities.instance = new GlCapabilities();
		}
		float maxSize = Math.min(GlCapabilities.instance.maxRenderbufferSize, GlCapabilities.instance.maxTextureSize);
		float longerSide = Math.max(w, h);
		if (longerSide > maxSize){
			// Both sides scale by the same factor, keeping the aspect ratio: 4096x2048 with a 2048
			// limit gives factor 0.5 and 2048x1024.
			float factor = maxSize / longerSide;
			w=Math.round(w*factor);
			h=Math.round(h*factor);
		}
		this.width = w;
		this.height = h;
	}
	public final void prepare() {
		if (this.active) {
			Gdx.gl20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo.framebufferHandle);
			// The viewport takes the colour texture's size, so drawing covers the whole buffer.
			Gdx.gl20.glViewport(0, 0, fbo.colorTexture.getWidth(), fbo.colorTexture.getHeight());
		}
	}
}
