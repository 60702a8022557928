/*
 * Steps a wallpaper index forward or backward with wrap-around, switches the theme to that
 * wallpaper if its picture exists, and re-fetches the background texture. advance runs once from
 * the constructor. After that, each call moves only when auto change is on or dirty was set. Every
 * call still reapplies the BG texture filter and pushes offset and shade colour to the native top
 * manager.
 */
package app.scene;

import com.brivoria.natives.MainMethods;

import app.util.AppUtils;
import app.bridge.TopBridge;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.theme.ThemeManager;

import com.badlogic.gdx.graphics.Texture;

import java.util.Map;

/**
 * Cycles through the available wallpapers and applies the current
 * background texture.
 * 
 */
public class WallpaperCycler {
	//Index of the current wallpaper
	public int index = 1 ;
	public boolean dirty = false;
	public boolean forward = true;
	
	public WallpaperCycler(){
		// Field initialisers, including topBridge declared below, run before this body, so they
		// are set when advance runs.
		this.advance();
	}
	
	public Texture texture;
	/*
	 * 
	 * Bridge to the native top manager.
	 * 
	 */
	public TopBridge topBridge = new TopBridge();
	
	public long lastChange = 0;
	
	public void advance(){
		AppSettings appSettings = AppSettings.getInstance();
		// dirty forces a single step and is cleared at once.
		if(appSettings.autoChangeBg || this.dirty){
			this.dirty = false;
			if(this.forward){
				this.index++;
			}
			else{
				this.index--;
			}
			// Wraps both ways: with maxImage 5, stepping forward from 5 gives 6, then 1, and
			// stepping backward from 1 gives 0, then 5. With maxImage 0 only this lower wrap
			// applies.
			if(this.index<=0){
				this.index = appSettings.maxImage;
			}
			if(this.index > appSettings.maxImage && appSettings.maxImage != 0){
				this.index = 1;
			}

			if(AppUtils.hasPicture("wallpaper"+this.index)){
				appSettings.currentTheme = "wallpaper"+this.index;
				PrefStore.getInstance().putString("CURRENTTHEME", appSettings.currentTheme);
				// loadTextures marks a reload pending, the loop re-sends the current textures to
				// the native side, and reloadChanged then swaps in new ENV and BG textures.
				ThemeManager.getInstance().loadTextures();
				for(Map.Entry<String, Texture> entry : ThemeManager.getInstance().loadedTextures.entrySet()) {
					ThemeManager.getInstance().putTexture(entry.getKey(), entry.getValue());
				}
				ThemeManager.getInstance().reloadChanged();
			}
		}
		// Runs even when nothing changed, so BG must already be loaded.
		texture = ThemeManager.getInstance().loadedTextures.get("BG");
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		MainMethods.BrigeTopManagerSetNeg(appSettings.offsetAmount);
		MainMethods.BrigeTopManagerSetTop(appSettings.shadeColor.r, appSettings.shadeColor.g, appSettings.shadeColor.b, appSettings.shadeColor.a);
	}

	public void dispose(){
	}
	
}
