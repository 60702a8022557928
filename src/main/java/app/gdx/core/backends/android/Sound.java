package app.gdx.core.backends.android;

/**
 * A loaded sound kept by AndroidSounds; no members are used.
 */
public interface Sound
{
}
