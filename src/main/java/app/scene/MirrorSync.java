/*
 * Copies the current mirror settings into the native mirror: offset amount, light direction, light
 * target colour and shade colour. It syncs once on construction. Later setting changes reach the
 * native side only when syncMirror is called again, since the class does not listen for them.
 */
package app.scene;

import com.brivoria.natives.MainMethods;

import app.bridge.MirrorBridge;
import app.settings.AppSettings;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

/**
 * 
 * Passes the mirror settings to the native mirror.
 */
public class MirrorSync{

	public MirrorBridge mirror = new MirrorBridge();
	
	public MirrorSync(){
		this.syncMirror();
	}

	public void syncMirror(){
		AppSettings appSettings = AppSettings.getInstance(); 
		// Values are read fresh from the shared settings on each call, and each colour is passed
		// as r, g, b, a.
		MainMethods.MirrorSetNeg(appSettings.offsetAmount);
		Vector3 direction = appSettings.sceneLights.position;
		MainMethods.MirrorSetDir(direction.x, direction.y, direction.z);
		Color diffuse = appSettings.sceneLights.colorTo;
		MainMethods.MirrorsetDif(diffuse.r, diffuse.g, diffuse.b, diffuse.a);
		Color bottom = appSettings.shadeColor;
		MainMethods.MirrorsetBot(bottom.r, bottom.g, bottom.b, bottom.a);
	}

	public void dispose(){
	}
	
}
