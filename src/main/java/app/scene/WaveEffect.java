/*
 * Configures the native wave simulation from the owner's light direction and the shared settings,
 * and resets its timer on demand. The constructor sizes the wave bridge and pushes speed, damping
 * and coolness. reset zeroes the timer and reapplies coolness only when dirty was set.
 */
package app.scene;

import com.brivoria.natives.MainMethods;

import app.bridge.WaveBridge;
import app.settings.AppSettings;
import com.badlogic.gdx.math.Vector3;

public final class WaveEffect {
	public final WaveBridge waveBridge;
	public float timer = 0;
	public float scale;
	public boolean dirty = false;
	
	public WaveEffect(GameScreen owner) {
		Vector3 lightWave = new Vector3(owner.lightDirection.x,owner.lightDirection.y,0f);
		AppSettings appSettings = AppSettings.getInstance();
		this.scale = 50.0f;
		// scale is 50 over the average of the light's x and y: with 0.5 and 0.5 it is 100, while a
		// zero sum gives infinity.
		this.scale = 50.0f / ((lightWave.x + lightWave.y) / 2f);
		this.waveBridge = new WaveBridge((int)this.scale,lightWave.x,lightWave.y);
		MainMethods.waveSetSpeed(appSettings.sizeFactor);
		MainMethods.waveSetDam(appSettings.damping);
		MainMethods.waveSetPercent(appSettings.coolness);
	}
	
	public void reset(){
		this.timer = 0;
		if(this.dirty){
			this.dirty = false;
			MainMethods.waveSetPercent(AppSettings.getInstance().coolness);
		}
	}
	
}
