// Stand-in for libGDX's AndroidLiveWallpaperService: a real WallpaperService whose engines drive the listener `engine`.
package d.b.a.i.a;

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

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGL20;
import d.b.a.b_2;
import d.b.a.d_2;

public abstract class k extends WallpaperService {
    /** The listener the subclass gives; created once (reset) on the first surface, then rendered by the visible engine. */
    public b_2 engine;
    public boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        d_2.d = new AndroidFiles(getAssets(), getFilesDir().getPath());
        d_2.b = new f_2();
        d_2.c = new h_2();
        d_2.e = d_2.f = d_2.b.e = new AndroidGL20();
    }

    /** Stops the frame loops; the subclass releases the listener after this. */
    @Override
    public void onDestroy() {
        created = false;
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    public class LiveEngine extends Engine implements SensorEventListener {
        public static final long FRAME_MILLIS = 16;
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
            d_2.b.b = width;
            d_2.b.c = height;
            d_2.c.E = width > height ? Input.Orientation.Landscape : Input.Orientation.Portrait;
            if (!created) {
                created = true;
                engine.reset();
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
                if (created) engine.h();
                start();
            } else {
                sensors.unregisterListener(this);
                if (created) engine.d();
            }
        }

        void start() {
            last = 0;
            handler.removeCallbacks(frame);
            handler.post(frame);
        }

        /** One frame: the delta since the last frame, renderFrame, then the next frame is posted while visible. */
        void frame() {
            if (!visible || !created) return;
            long now = SystemClock.uptimeMillis();
            d_2.b.deltaTime = last == 0 ? 0f : (now - last) / 1000f;
            last = now;
            engine.renderFrame();
            handler.postDelayed(frame, FRAME_MILLIS);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
            if (engine instanceof q) ((q) engine).a(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            d_2.c.onTouch(event);
        }

        @Override
        public void onDestroy() {
            onVisibilityChanged(false);
            super.onDestroy();
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] target = event.sensor != null && event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD ? d_2.c.m : d_2.c.t;
            System.arraycopy(event.values, 0, target, 0, 3);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
