/*
 * Bundles two colours, both opaque black at first, and a position at the origin. The references
 * are final, so the values are changed in place.
 */
package app.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

public final class VisualState {
  public final Color colorFrom =new Color(0f,0f,0f,1f);
  public final Color colorTo =new Color(0f,0f,0f,1f);
  public final Vector3 position =new Vector3();
}
