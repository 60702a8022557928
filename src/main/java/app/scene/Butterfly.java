/*
 * Builds one butterfly's flapping animation from an 18-frame horizontal sprite sheet chosen by
 * side, plus its own particle effect and sprite batch. The constructor slices the sheet into
 * equal-width tiles, keeps the first row in order and wraps it in an Animation whose frames each
 * last frameDuration. stateTime starts at zero for callers to advance. The position and range
 * fields are plain public state with no logic here.
 */
package app.scene;

import app.model.ButterflySide;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Butterfly {

	public ButterflySide side = ButterflySide.right;
	public ParticleEffect particles = null;
	public SpriteBatch batch;
	public Texture butterflyTex;
	public Animation animation;
	public float stateTime;
	public float frameDuration;
	public int x = 0;
	public int y = 0;
	public int rangeMin, rangeMax;


	public Butterfly(GameScreen owner, ButterflySide side, float frameDuration){

		this.side = side;
		this.frameDuration = frameDuration;
		this.particles = new ParticleEffect();
		this.batch = new SpriteBatch();
		// Image files named inside the particle file are looked up in the effect directory.
		this.particles.load(Gdx.files.internal("effect/but_particle.pe"), Gdx.files.internal("effect"));
		if(side == ButterflySide.left){
			this.butterflyTex = new Texture(Gdx.files.internal("effect/butterfly_left.png"),null,false);
		}
		else{
			this.butterflyTex = new Texture(Gdx.files.internal("effect/butterfly_right.png"),null,false);
		}
		// The width is split into 18 equal columns by integer division: a 1810-pixel-wide sheet
		// gives 100-pixel frames, and its last 10 pixel columns are never used.
		int frameWidth = butterflyTex.getWidth() / 18;
		int frameHeight = butterflyTex.getHeight();
		TextureRegion runningKeyFrames = new TextureRegion(butterflyTex);
		// Cut the sheet into frameWidth x frameHeight tiles
		int startX = Math.round(runningKeyFrames.u * runningKeyFrames.texture.getWidth());
		// These locals shadow the x and y fields, which stay 0. For a region covering the whole
		// texture, u and v are 0, so slicing starts at the top-left corner.
		int y = Math.round(runningKeyFrames.v * runningKeyFrames.texture.getHeight());
		// With the frame height equal to the texture height this is one row, and tileCols comes
		// out as 18.
		int tileRows = runningKeyFrames.regionHeight / frameHeight;
		int tileCols = runningKeyFrames.regionWidth / frameWidth;
		TextureRegion[][] tmp = new TextureRegion[tileRows][tileCols];
		for (int row = 0; row < tileRows; row++) {
			int x = startX;
			for (int col = 0; col < tileCols; col++) {
				tmp[row][col] = new TextureRegion(runningKeyFrames.texture, x, y, frameWidth, frameHeight);
				x += frameWidth;
			}
			y += frameHeight;
		}
		TextureRegion[] runningFrames1D = new TextureRegion[18];
		int index = 0;
		// We need to flatten the array...
		for (int i = 0; i < 1; i++) {
			// Copies only row 0 and exactly 18 frames, matching the 18-column split above.
			for (int j = 0; j < 18; j++) {
				runningFrames1D[index++] = tmp[i][j];
			}
		}
		// frameDuration is passed as the first animation argument.
		this.animation = new Animation(this.frameDuration,runningFrames1D);
		this.stateTime = 0f;
	}
}
