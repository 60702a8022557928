// Stand-in for libGDX's MathUtils: clamp, isEqual, random(range).
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    static final Random random = new Random();

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) <= 0.000001f;
    }

    /** A random int from 0 to range, both included. */
    public static int random(int range) {
        return random.nextInt(range + 1);
    }
}
