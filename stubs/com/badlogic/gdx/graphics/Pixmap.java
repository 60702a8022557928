// Stand-in for libGDX's Pixmap (only its Format enum is used).
package com.badlogic.gdx.graphics;

public class Pixmap {
    public enum Format {
        RGB565
    }
}
