/*
 * Event callback interface: a Listener's onEvent receives the Events source.
 */
package com.badlogic.gdx.events;

public interface Events
{

  public static abstract interface Listener
  {

    public abstract void onEvent(Events events);
  }
}
