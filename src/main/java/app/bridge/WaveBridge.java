/*
 * Each construction passes effect index, scale and speed unchanged to MainMethods.Wave, keeping no
 * state.
 */
package app.bridge;

import com.brivoria.natives.MainMethods;

public class WaveBridge {

    public WaveBridge(int effectIdx, float scale, float speed) {
        MainMethods.Wave(effectIdx, scale, speed);
    }
}
