/*
 * Forwards touch input to MainMethods. The constructor passes the surface width and height, and
 * each method passes its coordinates, deltas, pointer id, button or accelerometer flag through
 * unchanged. No fields are kept, so every call reaches the same static methods whichever instance
 * makes it.
 */
package app.bridge;

import com.brivoria.natives.MainMethods;

public class TouchBridge {
    public TouchBridge(int width, int height) {
        MainMethods.BridgeTouchManager(width, height);
    }

    public void setAccelerometer(boolean enabled) {
        MainMethods.BridgeTouchManagerSetAccelerometer(enabled);
    }

    public void OnTouchDown(int x, int y, int pointer, int button) {
        MainMethods.BridgeTouchManagerOnTouchDown(x, y, pointer, button);
    }

    public void onTouchMove(int x, int y, int deltaX, int deltaY, int pointer) {
        MainMethods.BridgeTouchManagerOnTouchMove(x, y, deltaX, deltaY, pointer);
    }

    public void onTouchUp(int x, int y, int pointer, int button) {
        MainMethods.BridgeTouchManagerOnTouchUp(x, y, pointer, button);
    }
}
