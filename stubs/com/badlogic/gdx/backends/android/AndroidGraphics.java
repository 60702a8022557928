// Stand-in for libGDX's AndroidGraphics: surface size, frame delta and the GL object.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Graphics;

public class AndroidGraphics implements Graphics {
    public int width;
    public int height;
    public AndroidGL20 gl20;
    public float deltaTime;

    public float getDeltaTime() {
        return deltaTime;
    }
}
