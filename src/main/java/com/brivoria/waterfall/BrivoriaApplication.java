package com.brivoria.waterfall;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import app.util.AppUtils;

/**
 * The application: keeps the application context and the app's folders for the static helpers.
 */
public class BrivoriaApplication extends Application {
    public static Context appContext;
    public static AssetManager assetManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static helpers read these fields and get null until onCreate has run.
        appContext = getApplicationContext();
        assetManager = getAssets();
        // Each folder ends in "/", so helpers append names directly, as in filesDir + "pictures/".
        AppUtils.filesDir = getFilesDir().getPath() + "/";
        AppUtils.cacheDir = getCacheDir().getPath() + "/";
        // The folders are only named here, not created.
        AppUtils.pictureDir = AppUtils.filesDir + "pictures/";
        AppUtils.effectDir = AppUtils.filesDir + "effect/";
        AppUtils.promoDir = AppUtils.filesDir + "promo/";
        AppUtils.libsDir = AppUtils.filesDir + "libs/";
    }

    /** The host handed to the native GL manager. */
    public static Context getGlHost() {
        return appContext;
    }

    /** The context the native texture manager is given. */
    public static class TextureCallback extends ContextWrapper {
        public TextureCallback() {
            // appContext must already be set by onCreate, or the wrapper wraps null.
            super(appContext);
        }
    }
}
