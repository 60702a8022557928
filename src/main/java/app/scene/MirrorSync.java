package app.scene;

import com.brivoria.natives.MainMethods;

import app.bridge.MirrorBridge;
import app.settings.AppSettings;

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
		// Sends the offset, the light direction, the diffuse color and the shade color to the
		// native mirror in RGBA order.
		MainMethods.MirrorSetNeg(appSettings.offsetAmount);
		d.b.a.l.e_2 direction = appSettings.sceneLights.position;
		MainMethods.MirrorSetDir(direction.b, direction.c, direction.d_5);
		d.b.a.k.a diffuse = appSettings.sceneLights.colorTo;
		MainMethods.MirrorsetDif(diffuse.a_5, diffuse.b, diffuse.c, diffuse.d_5);
		d.b.a.k.a bottom = appSettings.shadeColor;
		MainMethods.MirrorsetBot(bottom.a_5, bottom.b, bottom.c, bottom.d_5);
	}

	public void dispose(){
	}
	
}
