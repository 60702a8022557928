package app.bridge;

import com.brivoria.natives.MainMethods;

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

    public void SetDif(d.b.a.k.a color) {
        MainMethods.BridgeViewManagerSetDif(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetAm(d.b.a.k.a color) {
        MainMethods.BridgeViewManagerSetAm(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetColor(d.b.a.k.a color) {
        MainMethods.BridgeViewManagerSetColor(color.a_5, color.b, color.c, color.d_5);
    }

    public void SetDir(d.b.a.l.e_2 direction) {
        MainMethods.BridgeViewManagerSetDir(direction.b, direction.c, direction.d_5);
    }
}
