// Stand-in for libGDX's GL20 interface.
package com.badlogic.gdx.graphics;

public interface GL20 {
}
