package app.gdx.core.backends.android.resolution;

/**
 * The default strategy: the surface fills the view.
 */
public class FillResolutionStrategy implements ResolutionStrategy
{
}
