/*
 * Constructing it passes the application's GL host to the native OpenGL manager; instance starts
 * null and the constructor does not set it.
 */
package app.theme;

import com.brivoria.natives.MainMethods;
import com.brivoria.waterfall.BrivoriaApplication;

public class GlBridge {
	
	public static GlBridge instance = null;

	public GlBridge(){
		MainMethods.BridgeOpenlgManager(BrivoriaApplication.getGlHost());
	}

}
