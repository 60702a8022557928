// Stand-in for libGDX's ParticleEffect: reads the effect file (an emitter per blank-line separated block, the
// "- Duration -" lowMin in ms, "continuous:"), keeps position, scale, started and complete state; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ParticleEffect {
    public final Emitters emitters = new Emitters();
    public float x;
    public float y;
    public float scale = 1f;
    public float duration;
    public boolean continuous;
    public boolean started;
    public boolean complete;
    public boolean allowCompletion;
    public float time;

    /** The emitters (libGDX Array); first() is the first. */
    public static class Emitters extends ArrayList<ParticleEmitter> {
        public ParticleEmitter first() {
            return get(0);
        }
    }

    /** load */
    public void load(FileHandle effectFile, FileHandle imagesDir) {
        emitters.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(effectFile.read()))) {
            String previous = "";
            for (String line; (line = in.readLine()) != null; previous = line) {
                line = line.trim();
                if (previous.isEmpty() && !line.isEmpty()) emitters.add(new ParticleEmitter(line));
                if (previous.startsWith("- Duration") && line.startsWith("lowMin:"))
                    duration = Math.max(duration, Float.parseFloat(line.substring(7).trim()));
                if (line.equals("continuous: true")) continuous = true;
            }
        } catch (IOException e) {
            throw new GdxRuntimeException("Error loading effect: " + effectFile.file(), e);
        }
    }

    /** scaleEffect */
    public void scaleEffect(float scaleFactor) {
        // Only this field changes; libGDX also rescales each emitter's values, such as spawn size
        // and velocity.
        scale *= scaleFactor;
    }

    /** setPosition */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        for (ParticleEmitter emitter : emitters) emitter.setPosition(x, y);
    }

    /** start */
    public void start() {
        started = true;
        complete = false;
        allowCompletion = false;
        time = 0f;
    }

    /** reset */
    public void reset() {
        start();
    }

    /** allowCompletion: the running duration ends now, a continuous effect stops repeating */
    public void allowCompletion() {
        allowCompletion = true;
        time = Math.max(time, duration);
    }

    /** draw (update by delta seconds) */
    public void draw(SpriteBatch batch, float delta) {
        if (!started || complete) return;
        time += delta * 1000f;
        complete = time >= duration && (!continuous || allowCompletion);
    }

    /** isComplete */
    public boolean isComplete() {
        return complete;
    }
}
