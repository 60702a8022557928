package app.scene;

import app.bridge.SpriteBridge;

public class TextureSprite extends RenderTarget {
	public final GameScreen owner;
	final public SpriteBridge spriteBatch;

	public TextureSprite(GameScreen owner, float w, float h) {
		super(w, h);
		this.owner = owner;
		this.spriteBatch = new SpriteBridge();
		final d.b.a.k.f_2.b_2 format = d.b.a.k.f_2.b_2.RGB565;
		// Releases any buffer left by the superclass before a new one is made.
		if(this.fbo!=null) this.fbo.b();
		// The new buffer is RGB565 with no alpha and is sized from the clamped width and height.
		this.fbo = new d.b.a.k.m.c_2(format, (int)this.width, (int)this.height, true);
		this.active = true;
	}

}
