package app.gdx.core.backends.android.resolution;

/**
 * How the surface size is chosen; no members are used.
 */
public interface ResolutionStrategy
{
}
