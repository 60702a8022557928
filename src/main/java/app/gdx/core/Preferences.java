package app.gdx.core;

/**
 * The preferences an Application gives; no members are used.
 */
public interface Preferences
{
}
