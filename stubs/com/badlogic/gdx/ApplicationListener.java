// Stand-in for libGDX's ApplicationListener (create, render, pause, resume, dispose under the names the listener has).
package com.badlogic.gdx;

public interface ApplicationListener {
    void reset();

    void renderFrame();

    void d();

    void h();

    void dispose();
}
