// Stand-in for libGDX's ApplicationListener (create, render, pause, resume, dispose).
package com.badlogic.gdx;

/**
 * Unlike libGDX's interface, this has no resize(width, height).
 */
public interface ApplicationListener {
    void create();

    void render();

    void pause();

    void resume();

    void dispose();
}
