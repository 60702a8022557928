package com.badlogic.gdx.backends.android.surfaceview;

/**
 * How the surface size is chosen; no members are used.
 */
public interface ResolutionStrategy
{
}
