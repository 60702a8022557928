/*
 * Creates an RGB565 framebuffer with a depth buffer at the size RenderTarget clamped, and marks it
 * active so prepare binds it. It also owns a SpriteBridge and keeps its GameScreen.
 */
package app.scene;

import app.bridge.SpriteBridge;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public class TextureSprite extends RenderTarget {
	public final GameScreen owner;
	final public SpriteBridge spriteBridge;

	public TextureSprite(GameScreen owner, float w, float h) {
		super(w, h);
		this.owner = owner;
		this.spriteBridge = new SpriteBridge();
		final Pixmap.Format format = Pixmap.Format.RGB565;
		if(this.fbo!=null) this.fbo.dispose();
		// The int casts drop any fraction left in width or height.
		this.fbo = new FrameBuffer(format, (int)this.width, (int)this.height, true);
		this.active = true;
	}

}
