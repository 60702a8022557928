/*
 * Holds one DisColorInit that is created when the holder is constructed.
 */
package app.scene;

import app.bridge.DisColorInit;

public class ControllerHolder {
	public DisColorInit colorBridge = new DisColorInit();
}
