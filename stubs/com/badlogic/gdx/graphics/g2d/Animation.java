// Stand-in for libGDX's Animation of texture regions.
package com.badlogic.gdx.graphics.g2d;

/**
 * No getKeyFrame here, unlike libGDX, which picks frames by time.
 */
public class Animation {
    public TextureRegion[] keyFrames;
    public float frameDuration;
    public int lastFrameNumber;
    public float lastStateTime;
    public PlayMode playMode = PlayMode.NORMAL;

    public enum PlayMode {
        NORMAL, REVERSED, LOOP, LOOP_REVERSED, LOOP_PINGPONG, LOOP_RANDOM
    }

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }
}
