package app.gdx.core;

/**
 * The network access an Application gives; no members are used.
 */
public interface Net
{
}
