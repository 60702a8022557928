/*
 * Each construction calls MainMethods.BridgeDisColorManager; the instance keeps no state.
 */
package app.bridge;

import com.brivoria.natives.MainMethods;

public class DisColorInit {

    public DisColorInit() {
        MainMethods.BridgeDisColorManager();
    }
}
