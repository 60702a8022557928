/*
 * Each construction calls MainMethods.MirrorManager; the instance holds no fields.
 */
package app.bridge;

import com.brivoria.natives.MainMethods;

public class MirrorBridge {
    public MirrorBridge() { MainMethods.MirrorManager(); }
}
