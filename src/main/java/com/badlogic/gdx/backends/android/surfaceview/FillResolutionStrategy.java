package com.badlogic.gdx.backends.android.surfaceview;

/**
 * The default strategy: the surface fills the view.
 */
public class FillResolutionStrategy implements ResolutionStrategy
{
}
