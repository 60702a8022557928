package app.scene;

import app.model.ButterflySide;

public class Butterfly {

	public ButterflySide side = ButterflySide.right;
	public d.b.a.k.l.c_2 particles = null;
	public d.b.a.k.l.f_2 fx;
	public d.b.a.k.h_2 butterflyTex;
	public d.b.a.k.l.a animation;
	public float phase;
	public float scale;
	public int x = 0;
	public int y = 0;
	public int rangeMin, rangeMax;


	public Butterfly(GameScreen owner, ButterflySide side, float scale){

		this.side = side;
		this.scale = scale;
		this.particles = new d.b.a.k.l.c_2();
		this.fx = new d.b.a.k.l.f_2();
		this.particles.d(((com.badlogic.gdx.backends.android.AndroidFiles) d.b.a.d_2.d).internal("effect/but_particle.pe"), ((com.badlogic.gdx.backends.android.AndroidFiles) d.b.a.d_2.d).internal("effect"));
		if(side == ButterflySide.left){
			this.butterflyTex = new d.b.a.k.h_2(((com.badlogic.gdx.backends.android.AndroidFiles) d.b.a.d_2.d).internal("effect/butterfly_left.png"),null,false);
		}
		else{
			this.butterflyTex = new d.b.a.k.h_2(((com.badlogic.gdx.backends.android.AndroidFiles) d.b.a.d_2.d).internal("effect/butterfly_right.png"),null,false);
		}
		// The sheet holds 18 frames side by side, so a 1800 pixel wide sheet gives frames 100
		// pixels wide.
		int frameWidth = butterflyTex.g() / 18;
		int frameHeight = butterflyTex.e();
		d.b.a.k.l.g_2 runningKeyFrames = new d.b.a.k.l.g_2(butterflyTex);
		// Cut the sheet into frameWidth x frameHeight tiles
		int startX = Math.round(runningKeyFrames.b * runningKeyFrames.a_5.g());
		int y = Math.round(runningKeyFrames.c * runningKeyFrames.a_5.e());
		// The row and column counts come from the region size, so a sheet narrower than 18 frames
		// leaves too few columns for the 18 copied below.
		int tileRows = runningKeyFrames.g / frameHeight;
		int tileCols = runningKeyFrames.f / frameWidth;
		d.b.a.k.l.g_2[][] tmp = new d.b.a.k.l.g_2[tileRows][tileCols];
		for (int row = 0; row < tileRows; row++) {
			int x = startX;
			for (int col = 0; col < tileCols; col++) {
				tmp[row][col] = new d.b.a.k.l.g_2(runningKeyFrames.a_5, x, y, frameWidth, frameHeight);
				x += frameWidth;
			}
			y += frameHeight;
		}
		d.b.a.k.l.g_2[] runningFrames1D = new d.b.a.k.l.g_2[18];
		int index = 0;
		// We need to flatten the array...
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < 18; j++) {
				runningFrames1D[index++] = tmp[i][j];
			}
		}
		// scale is passed as the first animation argument.
		this.animation = new d.b.a.k.l.a(this.scale,runningFrames1D);
		this.phase = 0f;
	}
}
