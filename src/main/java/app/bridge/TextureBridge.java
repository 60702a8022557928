/*
 * Each construction passes the asset manager and context straight to
 * MainMethods.BridgeTextureManager; the instance stores neither.
 */
package app.bridge;

import android.content.Context;
import android.content.res.AssetManager;

import com.brivoria.natives.MainMethods;

public class TextureBridge {
    public TextureBridge(AssetManager assetManager, Context context) {
        MainMethods.BridgeTextureManager(assetManager, context);
    }
}
