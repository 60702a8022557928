// Stand-in for libGDX's Gdx: the static holder of the backend objects, filled by the wallpaper backend (AndroidLiveWallpaperService).
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

/**
 * Android types here; libGDX uses interfaces.
 */
public class Gdx {
    public static Application app;
    public static AndroidGraphics graphics;
    public static AndroidInput input;
    public static AndroidFiles files;
    public static AndroidGL20 gl;
    public static AndroidGL20 gl20;
}
