// Stand-in for the native renderer (the app's .so bridge): each call is recorded in order and its arguments are kept.
package com.brivoria.natives;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMethods {
    /** Names of the latest calls, oldest first (at most LIMIT). */
    public static final List<String> calls = new ArrayList<>();
    public static final int LIMIT = 300;
    /** The arguments of the last call of each name. */
    public static final Map<String, Object[]> last = new HashMap<>();
    /** Textures put so far: key to {handle, width, height}. */
    public static final Map<String, int[]> textures = new HashMap<>();
    /** The colour manager's state: no colour pass runs here, so it is ready once it has rendered. */
    private static boolean disColorReady;

    static synchronized void record(String name, Object... args) {
        calls.add(name);
        if (calls.size() > LIMIT) calls.remove(0);
        last.put(name, args);
    }

    public static void BridgeBackGroundManager() { record("BridgeBackGroundManager"); }
    public static void WorkManager() { record("WorkManager"); }
    public static void BridgeDisColorManager() { record("BridgeDisColorManager"); }
    public static void BridgeDisColorManagerRender(float delta) { record("BridgeDisColorManagerRender", delta); disColorReady = true; }
    public static boolean getBridgeDisColorManagerStatus() { record("getBridgeDisColorManagerStatus"); return disColorReady; }
    public static void BridgeFBIManager() { record("BridgeFBIManager"); }
    public static void BridgeFBIManagerRender(float delta) { record("BridgeFBIManagerRender", delta); }
    public static void BridgeOpenlgManager(Object host) { record("BridgeOpenlgManager", host); }
    public static void BridgeTextureManager(AssetManager assets, Context context) { record("BridgeTextureManager", assets, context); }
    public static void BridgeTextureManagerPutTextre(String key, int handle, int width, int height) {
        record("BridgeTextureManagerPutTextre", key, handle, width, height);
        textures.put(key, new int[] {handle, width, height});
    }
    public static void BridgeTouchManager(int width, int height) { record("BridgeTouchManager", width, height); }
    public static void BridgeTouchManagerSetViewMode(boolean mode) { record("BridgeTouchManagerSetViewMode", mode); }
    public static void BridgeTouchManagerSetAccelerometer(boolean on) { record("BridgeTouchManagerSetAccelerometer", on); }
    public static void BridgeTouchManagerSetCamera(float x, float y) { record("BridgeTouchManagerSetCamera", x, y); }
    public static void BridgeTouchManagerBefore(float delta, float x, float y, float z) { record("BridgeTouchManagerBefore", delta, x, y, z); }
    public static void BridgeTouchManagerAfter() { record("BridgeTouchManagerAfter"); }
    public static void BridgeTouchManagerOnTouchDown(int x, int y, int pointer, int button) { record("BridgeTouchManagerOnTouchDown", x, y, pointer, button); }
    public static void BridgeTouchManagerOnTouchMove(int x, int y, int dx, int dy, int pointer) { record("BridgeTouchManagerOnTouchMove", x, y, dx, dy, pointer); }
    public static void BridgeTouchManagerOnTouchUp(int x, int y, int pointer, int button) { record("BridgeTouchManagerOnTouchUp", x, y, pointer, button); }
    public static void BridgeViewManager() { record("BridgeViewManager"); }
    public static void BridgeViewManagerRender() { record("BridgeViewManagerRender"); }
    public static void BridgeViewManagerSetDensity(float v) { record("BridgeViewManagerSetDensity", v); }
    public static void BridgeViewManagerSetMirror(float v) { record("BridgeViewManagerSetMirror", v); }
    public static void BridgeViewManagerSetDif(float r, float g, float b, float a) { record("BridgeViewManagerSetDif", r, g, b, a); }
    public static void BridgeViewManagerSetAm(float r, float g, float b, float a) { record("BridgeViewManagerSetAm", r, g, b, a); }
    public static void BridgeViewManagerSetColor(float r, float g, float b, float a) { record("BridgeViewManagerSetColor", r, g, b, a); }
    public static void BridgeViewManagerSetDir(float x, float y, float z) { record("BridgeViewManagerSetDir", x, y, z); }
    public static void BrigeTopManager() { record("BrigeTopManager"); }
    public static void BrigeTopManagerSetNeg(float v) { record("BrigeTopManagerSetNeg", v); }
    public static void BrigeTopManagerSetTop(float r, float g, float b, float a) { record("BrigeTopManagerSetTop", r, g, b, a); }
    public static void MirrorManager() { record("MirrorManager"); }
    public static void MirrorSetNeg(float v) { record("MirrorSetNeg", v); }
    public static void MirrorSetDir(float x, float y, float z) { record("MirrorSetDir", x, y, z); }
    public static void MirrorsetDif(float r, float g, float b, float a) { record("MirrorsetDif", r, g, b, a); }
    public static void MirrorsetBot(float r, float g, float b, float a) { record("MirrorsetBot", r, g, b, a); }
    public static void Wave(int size, float x, float y) { record("Wave", size, x, y); }
    public static void waveMakeRain() { record("waveMakeRain"); }
    public static void waveRender(float delta) { record("waveRender", delta); }
    public static void waveSetPercent(float v) { record("waveSetPercent", v); }
    public static void waveSetSpeed(float v) { record("waveSetSpeed", v); }
    public static void waveSetDam(float v) { record("waveSetDam", v); }
}
