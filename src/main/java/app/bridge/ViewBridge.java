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
        MainMethods.BridgeViewManagerSetDif(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetAm(Color color) {
        MainMethods.BridgeViewManagerSetAm(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetColor(Color color) {
        MainMethods.BridgeViewManagerSetColor(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetDir(Vector3 direction) {
        MainMethods.BridgeViewManagerSetDir(direction.b, direction.c, direction.d_5);
    }
}
