// Stand-in for libGDX's AndroidLiveWallpaperService: a real WallpaperService whose engines drive the listener `engine`.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    /** The listener the subclass gives; created once (create) on the first surface, then rendered by the visible engine. */
    public ApplicationListener engine;
    public boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        Gdx.files = new AndroidFiles(getAssets(), getFilesDir().getPath());
        Gdx.graphics = new AndroidGraphics();
        Gdx.input = new AndroidInput();
        Gdx.gl = Gdx.gl20 = Gdx.graphics.gl20 = new AndroidGL20();
    }

    /** Stops the frame loops; the subclass releases the listener after this. */
    @Override
    public void onDestroy() {
        created = false;
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new AndroidWallpaperEngine();
    }

    public class AndroidWallpaperEngine extends Engine implements SensorEventListener {
        public static final long FRAME_MILLIS = 16;
        /**
         * Frames are posted to the main looper every FRAME_MILLIS, unlike libGDX, which renders on
         * its own GL thread; here idling the main looper runs the frames.
         */
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable frame = this::frame;
        boolean visible;
        long last;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            Gdx.graphics.width = width;
            Gdx.graphics.height = height;
            Gdx.input.nativeOrientation = width > height ? Input.Orientation.Landscape : Input.Orientation.Portrait;
            if (!created) {
                created = true;
                engine.create();
            }
            if (visible) start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            SensorManager sensors = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            handler.removeCallbacks(frame);
            if (visible) {
                sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
                if (created) engine.resume();
                start();
            } else {
                sensors.unregisterListener(this);
                if (created) engine.pause();
            }
        }

        void start() {
            last = 0;
            handler.removeCallbacks(frame);
            handler.post(frame);
        }

        /** One frame: the delta since the last frame, render, then the next frame is posted while visible. */
        void frame() {
            if (!visible || !created) return;
            long now = SystemClock.uptimeMillis();
            Gdx.graphics.deltaTime = last == 0 ? 0f : (now - last) / 1000f;
            last = now;
            engine.render();
            handler.postDelayed(frame, FRAME_MILLIS);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
            // Only offsets reach the listener: nothing here calls previewStateChange, which libGDX
            // calls when the wallpaper enters or leaves preview.
            if (engine instanceof AndroidWallpaperListener) ((AndroidWallpaperListener) engine).offsetChange(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            Gdx.input.onTouch(event);
        }

        @Override
        public void onDestroy() {
            onVisibilityChanged(false);
            super.onDestroy();
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] target = event.sensor != null && event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD ? Gdx.input.magneticFieldValues : Gdx.input.accelerometerValues;
            System.arraycopy(event.values, 0, target, 0, 3);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
