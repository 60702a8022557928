package com.badlogic.gdx;

/**
 * The preferences an Application gives; no members are used.
 */
public interface Preferences
{
}
