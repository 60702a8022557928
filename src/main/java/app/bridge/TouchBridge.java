package app.bridge;

import com.brivoria.natives.MainMethods;

/**
 * Passes the surface size to native touch handling at construction.
 */
public class TouchBridge {
    public TouchBridge(int width, int height) {
        MainMethods.BridgeTouchManager(width, height);
    }
}
