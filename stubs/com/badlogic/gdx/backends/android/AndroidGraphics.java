// Stand-in for libGDX's AndroidGraphics: surface size, frame delta and the GL object.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Graphics;

public class AndroidGraphics implements Graphics {
    public int b;
    public int c;
    public AndroidGL20 e;
    public float deltaTime;

    public float c() {
        return deltaTime;
    }
}
