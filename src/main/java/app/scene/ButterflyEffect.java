/*
 * Sets up a three-part particle firework: a body effect picked by name, an explosion and a tail,
 * all started at once and drawn with their own sprite batch. randomize places the body and
 * explosion at a random point in the upper part of the screen and the tail at the bottom edge
 * below it. It also pins the tail's high gravity range to that point's height. exploded and
 * finished start false, and launchAllowed is a static flag shared by every instance.
 */
package app.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class ButterflyEffect {
	
	public boolean exploded;
	public boolean finished;
	
	public static boolean launchAllowed = true;
	public ParticleEffect bodyEffect = null;
	public ParticleEffect explosionEffect;
	public ParticleEffect tailEffect;
	public SpriteBatch batch;
	public int minY;
	public int maxY;
	public int maxX;
	public Vector2 position;
	
	public ButterflyEffect(String name){    
		
		// The vertical range is 60% to 90% of the screen height.
		this.minY = (int)(Gdx.graphics.height * 0.6);
		// Bounds come from the screen size at construction: a 1000-pixel-high screen gives minY
		// 600 and maxY 900, and a 1080-wide screen gives maxX 980.
		this.maxY = (int)(Gdx.graphics.height * 0.9);
		this.maxX = Gdx.graphics.width - 100;
		
		
		//Init all the effect!
		this.bodyEffect = new ParticleEffect();
		this.explosionEffect = new ParticleEffect();
		this.tailEffect = new ParticleEffect();
		this.batch = new SpriteBatch();
		this.bodyEffect.load(Gdx.files.internal("effect/"+name+".pe"), Gdx.files.internal("effect"));
		this.explosionEffect.load(Gdx.files.internal("effect/no.pe"), Gdx.files.internal("effect"));
		this.tailEffect.load(Gdx.files.internal("effect/tia_lua.pe"), Gdx.files.internal("effect"));
		//Then, turn them on
		this.explosionEffect.start();
		this.bodyEffect.start();
		this.tailEffect.start();
		
		//Space them randomly...
		this.position = new Vector2(0f,0f);
		// position is created just above because randomize writes into it rather than allocating.
		this.randomize();
	}
	
	/*
	 * Picks a random position for the effects.
	 * 
	 */
	public final void randomize(){
		// x is an integer from 100 to maxX inclusive; with maxX 980 that is 100..980.
		this.position.x = (int)(Math.random() * ((this.maxX - 100) + 1)) + 100;
		// minY - maxY + 1 is negative, so the product lies between about -(maxY - minY) and 0 and
		// truncation keeps it there. With 600 and 900 this gives -298..0, so y lands in 602..900.
		this.position.y = (int)(Math.random() * ((this.minY - this.maxY) + 1)) + this.maxY;
		this.bodyEffect.setPosition(this.position.x,this.position.y);
		this.explosionEffect.setPosition(this.position.x,this.position.y);
		//The tail starts at the bottom edge
		this.tailEffect.setPosition(this.position.x,0f);
		// Only the first emitter of the tail effect is adjusted, so the tail file must hold at
		// least one emitter.
		ParticleEmitter tailEmitter = this.tailEffect.emitters.get(0);
		tailEmitter.setPosition(this.position.x, 0f);
		ParticleEmitter.ScaledNumericValue tailValue = tailEmitter.gravityValue;
		// Both ends of the high gravity range get the body's y, leaving that range a single value.
		tailValue.highMax = tailValue.highMin = this.position.y;
	}
}
