package app.theme;

import com.brivoria.natives.MainMethods;
import com.brivoria.waterfall.BrivoriaApplication;

import app.util.AppUtils;
import app.bridge.TextureBridge;
import app.settings.AppSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the textures of the current theme and passes them to the native texture manager.
 */
public class ThemeManager implements AppSettings.SettingListener {
	
	public static ThemeManager _instance = null;
	
	public abstract interface Applicable {
	    public abstract void apply();
	};
	
	public enum TextureSource {
	    ASSETS,ONDISK
	};
	
	public static ThemeManager getInstance() {
	   if (_instance == null) {
		   _instance = new ThemeManager();
	   }
	   return _instance;
	}
	
	/**
	 * A texture path together with where it is loaded from.
	 * When fromDisk is set and the file is missing, the bundled wallpaper is used instead.
	 */
	public class TextureSpec {
		public String path;
		public boolean fromDisk;
		public TextureSource source;
		
		public TextureSpec(String p, TextureSource s) {
			path = p;
			source = s;
		}
		public TextureSpec(String p, TextureSource s, boolean ap) {
			path = p;
			source = s;
			fromDisk = ap;
		}
	}

	/**
	 * Both keys start on the bundled wallpaper until loadTextures points them at the current
	 * theme.
	 */
	public Map<String,TextureSpec> textures = new HashMap<String,TextureSpec>(){
		{
			put("BG", new TextureSpec("textures/wallpaper1",TextureSource.ASSETS));
			put("ENV", new TextureSpec("textures/wallpaper1",TextureSource.ASSETS));
		}
	};
	
	/**
	 * Textures currently loaded, by key.
	 */
	public Map<String,Texture> loadedTextures = null;
	
	public TextureBridge renderer;
	
	/**
	 * Notified after a reload when the background is not changed automatically.
	 */
	public List<Applicable> listeners;

	public ThemeManager() {
		//Register for setting changes
		AppSettings appSettings = AppSettings.getInstance();
		// The check stops this instance from registering twice in the shared listener list.
		if (!appSettings.settingListeners.contains(this)) {
			appSettings.settingListeners.add(this);
		}
		this.loadedTextures = new HashMap<String,Texture>();
		this.renderer = new TextureBridge(BrivoriaApplication.textureHost, new BrivoriaApplication.TextureCallback());
		this.listeners = new ArrayList<Applicable>();
		// loadTextures must run before the loop, so the first textures built already follow the
		// current theme.
		this.loadTextures();
		for (Map.Entry<String, TextureSpec> entry : textures.entrySet()) {
			String key = entry.getKey();
			this.putTexture(key, new Texture(this.buildTexture(key),null,true));
		}
		// Cleared because the loop has already built the textures that loadTextures marked as
		// pending.
		this.updating = false;
	}
	
	/**
	 * Resolves the file handle for a texture key, falling back to the
	 * bundled wallpaper when a fromDisk file does not exist.
	 * 
	 * @param k texture key
	 * @return the file handle of the texture
	 */
	public final com.badlogic.gdx.files.FileHandle buildTexture(String k){
		TextureSpec spec = textures.get(k);
		// The fallback applies only to fromDisk specs; a missing ASSETS path is passed on
		// unchanged. A key with no spec throws here.
		if(!AppUtils.fileExists(spec.path) && spec.fromDisk){
			spec = new TextureSpec("textures/wallpaper1", TextureSource.ASSETS, true);
		}
		com.badlogic.gdx.files.FileHandle t;
		switch(spec.source) {
			case ONDISK:
				t = new com.badlogic.gdx.files.FileHandle(spec.path);
				break;
			default:
				t = new com.badlogic.gdx.backends.android.AndroidFileHandle(Gdx.files.assets, spec.path, com.badlogic.gdx.Files.FileType.Internal);
		}
		return t;
	}
	
	
	@Override
	public void onSettingChanged(AppSettings.SettingKey k) {
		// Reacts only to the setting whose ordinal is 2, so reordering SettingKey changes which
		// setting triggers this.
		if (k.ordinal() == 2) {
			this.loadTextures();
		}
	}

	public void addApplicable(Applicable applicable){
		listeners.add(applicable);
	}

	public void removeApplicable(Applicable applicable){
		listeners.remove(applicable);
	}

	public void putTexture(String target, Texture texture){
		this.loadedTextures.put(target, texture);
		// The native manager gets the key, handle, width and height of the new texture.
		MainMethods.BridgeTextureManagerPutTextre(target, texture.glHandle, texture.getWidth(), texture.getHeight());
	}

	public boolean updating = false;
	
	/**
	 * Replaces the ENV and BG textures when a reload is pending.
	 */
	public void reloadChanged(){
		if(updating){
			Texture bg;
			bg = this.loadedTextures.get("ENV");
			// The old texture is released before being replaced, so nothing may still use it after
			// this call.
			bg.dispose();
			this.putTexture("ENV", new Texture(this.buildTexture("ENV"),null,true));
			bg = this.loadedTextures.get("BG");
			bg.dispose();
			this.putTexture("BG", new Texture(this.buildTexture("BG"),null,true));
			updating = false;
			// Listeners are skipped when auto change is on, because the cycler applies the
			// background itself.
			if(!AppSettings.getInstance().autoChangeBg){
				for(Applicable l : listeners){
					l.apply();
				}
			}
		}
	}
	
	/**
	 * Points the BG and ENV textures at the current theme and marks a reload as pending.
	 */
	public void loadTextures(){
		final TextureSource ondisk = TextureSource.ONDISK;
		final TextureSource assets = TextureSource.ASSETS;
		// Marks a reload as pending; the new specs only take effect when reloadChanged runs.
		this.updating = true;
		String currentTheme = AppSettings.getInstance().currentTheme;
		try{
			textures.put("BG", new TextureSpec(AppUtils.pictureDir+"/"+currentTheme, ondisk, true));
			textures.put("ENV", new TextureSpec(AppUtils.pictureDir+"/"+currentTheme, ondisk, true));
		}
		catch(Exception e){
			try{
				//Fall back to the bundled assets
				textures.put("BG", new TextureSpec("textures/" + currentTheme, assets));
			}
			catch(Exception e2){
				textures.put("BG", new TextureSpec("textures/wallpaper1", assets));
			}
		}
	}
	
}
