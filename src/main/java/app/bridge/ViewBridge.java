/*
 * Forwards view-manager settings to native code: construction runs the native setup, and each
 * setter unpacks a libGDX Color into its r, g, b and a floats, or a Vector3 into x, y and z,
 * before the native call.
 */
package app.bridge;

import com.brivoria.natives.MainMethods;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

/**
 * Runs the native view manager setup at construction and passes the environment values to it.
 */
public class ViewBridge {
    public ViewBridge() {
        MainMethods.BridgeViewManager();
    }

    public void SetDensity(float density) {
        MainMethods.BridgeViewManagerSetDensity(density);
    }

    public void SetMirror(float mirror) {
        MainMethods.BridgeViewManagerSetMirror(mirror);
    }

    public void SetDif(Color color) {
        // The components are read at call time, so a later change to the same Color object reaches
        // native code only if the setter is called again.
        MainMethods.BridgeViewManagerSetDif(color.r, color.g, color.b, color.a);
    }

    public void SetAm(Color color) {
        MainMethods.BridgeViewManagerSetAm(color.r, color.g, color.b, color.a);
    }

    public void SetColor(Color color) {
        MainMethods.BridgeViewManagerSetColor(color.r, color.g, color.b, color.a);
    }

    public void SetDir(Vector3 direction) {
        MainMethods.BridgeViewManagerSetDir(direction.x, direction.y, direction.z);
    }
}
