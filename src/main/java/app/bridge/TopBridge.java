package app.bridge;

import com.brivoria.natives.MainMethods;

/**
 * Constructing this object only runs the native top manager setup.
 */
public class TopBridge {
    /**
     * The object holds no state; constructing it is its whole effect.
     */
    public TopBridge() {
        MainMethods.BrigeTopManager();
    }
}
