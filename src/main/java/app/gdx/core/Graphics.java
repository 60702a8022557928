package app.gdx.core;

public interface Graphics
{

  /**
   * Screen orientation, either landscape or portrait.
   */
  public static enum Orientation
  {
	  Landscape, Portrait;
  }
}
