/*
 * Platform-independent application services: preferences, network, logging and posting a Runnable;
 * getType reports which ApplicationType the code runs on.
 */
package com.badlogic.gdx;

public interface Application
{

  public abstract Preferences getPreferences();

  public abstract ApplicationType getType();

  public abstract Net getNet();

  public abstract void postRunnable(Runnable runnable);

  public abstract void log(String tag, String message);

  public abstract void error(String tag, String message);

  public static enum ApplicationType {
	  Android,
    Desktop,
    HeadlessDesktop,
    Applet,
    WebGL,
    iOS;
  }
}
