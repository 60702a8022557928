package app.bridge;

import com.brivoria.natives.MainMethods;

/**
 * Constructing this object only runs the native frame-buffer image (FBI) manager setup.
 */
public class SpriteBridge {
    /**
     * Every new instance runs the native setup again; the object keeps no state of its own.
     */
    public SpriteBridge() {
        MainMethods.BridgeFBIManager();
    }
}
