/*
 * Input interface whose only member is the two-value Orientation enum.
 */
package com.badlogic.gdx;

public interface Input
{

  public static enum Orientation
  {
	  Landscape, Portrait;
  }
}
