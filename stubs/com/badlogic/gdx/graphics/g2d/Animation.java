// Stand-in for libGDX's Animation of texture regions.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    public TextureRegion[] a_5;
    public float b;
    public int c;
    public float d_5;
    public PlayMode e = PlayMode.NORMAL;

    public enum PlayMode {
        NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM
    }

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        b = frameDuration;
        a_5 = keyFrames;
    }
}
