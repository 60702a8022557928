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
		
		public TextureSpec(String path, TextureSource source) {
			this.path = path;
			this.source = source;
		}
		public TextureSpec(String path, TextureSource source, boolean fromDisk) {
			this.path = path;
			this.source = source;
			this.fromDisk = fromDisk;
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
	
	public TextureBridge textureBridge;
	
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
		this.textureBridge = new TextureBridge(BrivoriaApplication.assetManager, new BrivoriaApplication.TextureCallback());
		this.listeners = new ArrayList<Applicable>();
		// loadTextures must run before the loop, so the first textures built already follow the
		// current theme.
		this.loadTextures();
		for (Map.Entry<String, TextureSpec> entry : textures.entrySet()) {
			String key = entry.getKey();
			this.putTexture(key, new Texture(this.resolveTextureFile(key),null,true));
		}
		// Cleared because the loop has already built the textures that loadTextures marked as
		// pending.
		this.updating = false;
	}
	
	/**
	 * Resolves the file handle for a texture key, falling back to the
	 * bundled wallpaper when a fromDisk file does not exist.
	 * 
	 * @param key texture key
	 * @return the file handle of the texture
	 */
	public final com.badlogic.gdx.files.FileHandle resolveTextureFile(String key){
		TextureSpec spec = textures.get(key);
		// The fallback applies only to fromDisk specs; a missing ASSETS path is passed on
		// unchanged. A key with no spec throws here.
		if(!AppUtils.fileExists(spec.path) && spec.fromDisk){
			spec = new TextureSpec("textures/wallpaper1", TextureSource.ASSETS, true);
		}
		com.badlogic.gdx.files.FileHandle file;
		switch(spec.source) {
			case ONDISK:
				file = new com.badlogic.gdx.files.FileHandle(spec.path);
				break;
			default:
				file = new com.badlogic.gdx.backends.android.AndroidFileHandle(Gdx.files.assets, spec.path, com.badlogic.gdx.Files.FileType.Internal);
		}
		return file;
	}
	
	
	@Override
	public void onSettingChanged(AppSettings.SettingKey key) {
		// Reacts only to the CURRENTTHEME setting.
		if (key == AppSettings.SettingKey.CURRENTTHEME) {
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
			Texture oldTexture;
			oldTexture = this.loadedTextures.get("ENV");
			// The old texture is released before being replaced, so nothing may still use it after
			// this call.
			oldTexture.dispose();
			this.putTexture("ENV", new Texture(this.resolveTextureFile("ENV"),null,true));
			oldTexture = this.loadedTextures.get("BG");
			oldTexture.dispose();
			this.putTexture("BG", new Texture(this.resolveTextureFile("BG"),null,true));
			updating = false;
			// Listeners are skipped when auto change is on, because the cycler applies the
			// background itself.
			if(!AppSettings.getInstance().autoChangeBg){
				for(Applicable applicable : listeners){
					applicable.apply();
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
