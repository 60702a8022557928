// Stand-in for libGDX's InputProcessor (the touch callbacks the input sends).
package com.badlogic.gdx;

/**
 * Lacks libGDX's key, mouse and scroll callbacks.
 */
public interface InputProcessor {
    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchDragged(int x, int y, int pointer);

    boolean touchUp(int x, int y, int pointer, int button);
}
