package com.badlogic.gdx;

/**
 * The network access an Application gives; no members are used.
 */
public interface Net
{
}
