/*
 * Runs an Android live wallpaper through libGDX. The engine builds a GameScreen in create, draws
 * one frame per render call, and on dispose releases the scene, the theme textures and the static
 * singletons it depends on. Render turns accelerometer and roll readings into a gravity vector,
 * then calls the native MainMethods bridge for the view, touch, wave, background and colour
 * passes. It then sleeps to pace the frame and draws particle effects, butterflies and fireworks
 * through libGDX batches. The AppSettings, PrefStore, ThemeManager and GlBridge statics are shared
 * process-wide; create must run before render or dispose do any work, and onDestroy routes to
 * dispose.
 */
package com.brivoria.waterfall;

import android.content.SharedPreferences;
import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;
import com.brivoria.natives.MainMethods;

import app.util.AppUtils;
import app.bridge.TouchBridge;
import app.callbacks.Disposable;
import app.model.ButterflySide;
import app.prefs.PrefStore;
import app.scene.ButterflyEffect;
import app.scene.Butterfly;
import app.scene.ControllerHolder;
import app.scene.EnvironmentController;
import app.scene.FrameTimer;
import app.scene.GameScreen;
import app.scene.NoBaitsNotifier;
import app.scene.TextureSprite;
import app.scene.Timestamped;
import app.scene.WallpaperCycler;
import app.scene.WaveEffect;
import app.settings.AppSettings;
import app.theme.GlBridge;
import app.theme.ThemeManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

import java.util.Map;

/**
 * The instance initializer below puts a fresh LiveWallpaperEngine in the inherited engine field of
 * each service object before any callback arrives. onDestroy later releases that same engine.
 */
public class BrivoriaLiveWallpaperService extends AndroidLiveWallpaperService {

    /**
     * Wallpaper engine that owns the scene and drives one full frame per render call. The
     * initialized flag gates both rendering and release, so neither touches the scene or the
     * singletons before create has run.
     */
    public class LiveWallpaperEngine implements ApplicationListener, AndroidWallpaperListener, Disposable {

        /**
         * Holds the process-wide GlBridge.instance captured in create. dispose requires it to be
         * non-null before it clears the static.
         */
        public GlBridge glBridge;
        /**
         * ThemeManager singleton captured in create. dispose frees every texture in its
         * loadedTextures map and then drops its collections.
         */
        public ThemeManager themeManager;
        /**
         * Created in create and set back to null by dispose. offsetChange does nothing while it is
         * null.
         */
        public GameScreen scene;
        /**
         * Set as the last step of create, so render and dispose act only once every field above
         * holds a value.
         */
        public boolean initialized;
        /**
         * Screen size captured once in create from Gdx.graphics. The drawing code in render reads
         * Gdx.graphics directly instead of these fields.
         */
        public int height;
        public int width;
        /**
         * Wall-clock milliseconds of the most recent firework relaunch, compared with the current
         * time to keep relaunches at least 500 ms apart. It starts at the Java default of zero, so
         * the first relaunch goes through at once.
         */
        public long lastFireworkTime;

        /**
         * Only the outer service's instance initializer creates engines, through this private
         * constructor.
         */
        private LiveWallpaperEngine() {
        }

        /**
         * Forwards the launcher's offset fractions to the native touch manager's camera; the step
         * values and pixel offsets are not used. If a scene exists without a touchManager, it
         * throws a NullPointerException instead of calling native code.
         */
        @Override
        public void offsetChange(float offsetX, float offsetY, float offsetStepX, float offsetStepY, int pixelOffsetX, int pixelOffsetY) {
            if (scene != null) {
                if (scene.touchManager == null) {
                    throw null;
                } else {
                    MainMethods.BridgeTouchManagerSetCamera(offsetX, offsetY);
                }
            }
        }

        /**
         * Preview state is not tracked, and rendering does not vary with it.
         */
        @Override
        public void previewStateChange(boolean state) {
        }

        /**
         * Nothing is released or stopped on pause; the scene, textures and timers are kept until
         * dispose.
         */
        @Override
        public void pause() {
        }

        /**
         * No state is rebuilt on resume. The frame timer's lastNanos still refers to the last
         * frame before the pause, so the first frame afterwards sees a large elapsed time and
         * skips the sleep.
         */
        @Override
        public void resume() {
        }

        /**
         * Tears down the scene and then the process-wide singletons (GlBridge, ThemeManager,
         * PrefStore, AppSettings, NoBaitsNotifier) by nulling their static instances. A later
         * create then builds fresh ones instead of reusing state bound to the old GL context.
         * Does nothing if create never ran.
         */
        public void dispose() {
            if (initialized) {
                // The scene is disposed first, before any theme texture or singleton is released.
                if (scene != null) {
                    scene.dispose();
                    scene = null;
                }

                // The bridge field is only checked here; clearing the static instance is what
                // makes the next create call build a new GlBridge.
                if (glBridge == null) {
                    throw null;
                }
                GlBridge.instance = null;
                // Each loaded texture's GL resources are released before the map is dropped. An
                // empty map just skips the loop, while a null map throws when entrySet is called.
                for (Map.Entry<String, Texture> entry : themeManager.loadedTextures.entrySet()) {
                    entry.getValue().dispose();
                }
                // Removes the application's entry from the static texture registry on Texture, so
                // textures for this application are not looked up again after release.
                Texture.managedTextures.remove(Gdx.app);
                // Drops the manager's maps and lists and its static instance, so the manager no
                // longer holds references to the freed textures.
                themeManager.loadedTextures = null;
                ThemeManager._instance = null;
                themeManager.listeners = null;
                themeManager.textures = null;
                // Runs while AppSettings.instance still points at the settings object, so the
                // listener is removed from the same instance whose list is cleared below.
                AppSettings.getInstance().settingListeners.remove(themeManager);


                // A missing PrefStore throws a NullPointerException here, before the static is
                // cleared.
                if (PrefStore.getInstance() == null) {
                    throw null;
                }
                PrefStore._instance = null;

                // The listener list is emptied before it is dropped, and then the static is
                // cleared, so no listener registered on this settings object stays reachable
                // through it.
                AppSettings appSettings = AppSettings.getInstance();
                appSettings.settingListeners.clear();
                appSettings.settingListeners = null;
                AppSettings.instance = null;

                if (NoBaitsNotifier.instance == null) {
                    NoBaitsNotifier.instance = new NoBaitsNotifier();
                }
                NoBaitsNotifier.instance = null;
            }
        }

        /**
         * Reuses a GlBridge left behind if dispose never cleared it, otherwise builds one. It then
         * fetches the theme manager and records the screen size before building the scene.
         */
        public final void create() {
            if (GlBridge.instance == null) {
                GlBridge.instance = new GlBridge();
            }
            this.glBridge = GlBridge.instance;
            this.themeManager = ThemeManager.getInstance();
            this.width = Gdx.graphics.width;
            this.height = Gdx.graphics.height;
            this.scene = new GameScreen();
            // Set only after the scene exists, so a render call cannot see initialized as true
            // with a null scene.
            this.initialized = true;
        }


        /**
         * Renders one frame in a fixed order: bind the framebuffer texture, render the view,
         * update tilt and gravity, clear, run rain and ripple, draw the background and cycler,
         * apply the colour manager, pace the frame, then draw the effects. Does nothing until
         * create has run.
         */
        public void render() {
            if (initialized) {
                // Setup bridge rendering
                EnvironmentController environmentController = scene.environmentController;
                FrameBuffer frameBuffer = environmentController.scene.textureSprite.fbo;
                GLTexture texture;

                // The frame's texture comes from the texture sprite's framebuffer. With no framebuffer
                // the texture stays null and the frame throws.
                if (frameBuffer == null) {
                    texture = null;
                } else {
                    texture = frameBuffer.colorTexture;
                }

                if (texture == null) {
                    throw null;
                } else {
                    // Binds the framebuffer's colour texture on texture unit 0, so it is bound
                    // there when the native view manager renders.
                    Gdx.gl.glActiveTexture(GLES20.GL_TEXTURE0);
                    Gdx.gl.glBindTexture(texture.glTarget, texture.glHandle);
                    // Each native call in this method is guarded by a check of its matching bridge
                    // field. A null bridge throws a NullPointerException before native code is
                    // reached.
                    if (environmentController.viewBridge == null) {
                        throw null;
                    } else {
                        MainMethods.BridgeViewManagerRender();
                        GameScreen gameScreen = this.scene;
                        // The frame delta is sampled once and passed to the native touch, wave,
                        // background and colour passes and to the galaxy effects. The other
                        // effects call getDeltaTime again.
                        float delta = Gdx.graphics.getDeltaTime();
                        if (gameScreen == null) {
                            throw null;
                        }
                        AppSettings settings = AppSettings.getInstance();
                        AndroidInput sensorInput = Gdx.input;
                        // Raw accelerometer axes in m/s². fz only enters the gravity vector and
                        // plays no part in the shake test.
                        float fx = sensorInput.accelerometerValues[0];
                        float fy = sensorInput.accelerometerValues[1];
                        float fz = sensorInput.accelerometerValues[2];

                        // A labelled block, so a break can leave both the shake handling and the
                        // gravity update at once. Gravity then keeps its value from the previous
                        // frame.
                        tilt:
                        {
                            if (settings.shakeCount > 0) {
                                // Shake strength comes from the X and Y axes only. Example: fx 25
                                // and fy 0 give sqrt(625 × 0.010398211) ≈ 2.549, above 2.3, so the
                                // wallpaper changes; fx 20 and fy 10 give sqrt(500 × 0.010398211)
                                // ≈ 2.280, which is not enough. The test runs every frame, so a
                                // long shake can trigger on several frames in a row.
                                double shakeMagnitude = Math.sqrt(0.010398211f * ((fy * fy) + (fx * fx)));
                                Gdx.input.getRoll();
                                if (shakeMagnitude > 2.3) {
                                    // With ads off, each shake uses up one from shakeCount, and
                                    // the new count is written to preferences with a synchronous
                                    // commit; a count of 3 becomes 2 under pref_shake_count. With
                                    // ads on, the cycle happens without touching the count.
                                    if (!AppUtils.adsEnabled) {
                                        if (settings.shakeCount <= 0) {
                                            SharedPreferences.Editor edit = PrefStore.getInstance().prefs.edit();
                                            edit.putBoolean("pref_key_shake", false);
                                            edit.commit();
                                            break tilt;
                                        } else {
                                            settings.shakeCount--;
                                            PrefStore prefStore = PrefStore.getInstance();
                                            int i = settings.shakeCount;
                                            SharedPreferences.Editor edit2 = prefStore.prefs.edit();
                                            edit2.putInt("pref_shake_count", i);
                                            edit2.commit();
                                        }
                                    }
                                    // The sign of the X tilt picks the direction: a positive X
                                    // acceleration cycles backwards, anything else cycles forward.
                                    // Dirty is set before advance is called.
                                    if (0.0f < fx) {
                                        WallpaperCycler wallpaperCycler = gameScreen.wallpaperCycler;
                                        wallpaperCycler.forward = false;
                                        wallpaperCycler.dirty = true;
                                        wallpaperCycler.advance();
                                    } else {
                                        WallpaperCycler wallpaperCycler = gameScreen.wallpaperCycler;
                                        wallpaperCycler.forward = true;
                                        wallpaperCycler.dirty = true;
                                        wallpaperCycler.advance();
                                    }
                                }
                            }
                            // When acceleration is on, gravity is recomputed from the sensor every
                            // frame. The transform changes only when the roll differs from the
                            // value stored last time.
                            if (settings.accelerate) {
                                float roll = Gdx.input.getRoll();
                                if (roll != gameScreen.lastRoll) {
                                    // Rotate the transform around the Z axis by the roll change
                                    Matrix4 matrix = gameScreen.transform;
                                    Vector3 axis = Vector3.Z;
                                    if (matrix == null) {
                                        throw null;
                                    }
                                    // The angle used is the current roll in degrees, converted
                                    // with π/180, and each change multiplies it onto the
                                    // transform, so rotations build up across frames. A roll of
                                    // exactly 0 leaves the transform unchanged but is still stored
                                    // as lastRoll.
                                    if (roll != 0.0f) {
                                        Quaternion quat = Matrix4.quat;
                                        if (quat == null) {
                                            throw null;
                                        }
                                        float axisX = axis.x;
                                        float axisY = axis.y;
                                        float axisZ = axis.z;
                                        float radians = roll * 0.017453292f;
                                        float length = Vector3.len(axisX, axisY, axisZ);
                                        // A zero-length axis yields the identity quaternion.
                                        // Vector3.Z has length 1, so the else branch runs.
                                        if (length == 0.0f) {
                                            quat.set(0.0f, 0.0f, 0.0f, 1.0f);
                                        } else {
                                            float invLength = 1.0f / length;
                                            // Negative angles are wrapped into 0 to 2π before
                                            // halving. Example: a roll of −90° gives −1.5708 rad,
                                            // which wraps to 4.7124, for a half angle of 2.3562. A
                                            // roll of 90° gives a half angle of 0.7854, where sin
                                            // = cos ≈ 0.7071, so the quaternion is (0, 0, 0.7071,
                                            // 0.7071).
                                            double halfAngle = (radians < 0.0f ? 6.2831855f - -radians % 6.2831855f : radians % 6.2831855f) / 2.0f;
                                            float sin = (float) Math.sin(halfAngle);
                                            quat.set(axisX * invLength * sin, axisY * invLength * sin, invLength * axisZ * sin, (float) Math.cos(halfAngle));
                                            float qx = quat.x;
                                            float qy = quat.y;
                                            float qz = quat.z;
                                            float qw = quat.w;
                                            float lengthSq = qw * qw + (qz * qz + (qy * qy + qx * qx));
                                            // Renormalises only when the squared length is
                                            // non-zero and differs from 1 beyond MathUtils'
                                            // tolerance.
                                            if (lengthSq != 0.0f && !MathUtils.isEqual(lengthSq, 1.0f)) {
                                                float norm = (float) Math.sqrt(lengthSq);
                                                quat.w /= norm;
                                                quat.x /= norm;
                                                quat.y /= norm;
                                                quat.z /= norm;
                                            }
                                        }
                                        // Turns the unit quaternion into a 4×4 rotation in the
                                        // shared scratch array Matrix4.tmp, in the column-major
                                        // layout of Matrix4.val, where tmp[4] is row 0, column 1.
                                        // For the 90° quaternion above, zz = zw = 0.5, giving
                                        // tmp[0] = 0, tmp[4] = −1, tmp[1] = 1 and tmp[5] = 0.
                                        Quaternion rotation = Matrix4.quat;
                                        float[] tmp = Matrix4.tmp;
                                        float qx = rotation.x;
                                        float xx = qx * qx;
                                        float qy = rotation.y;
                                        float xy = qx * qy;
                                        float qz = rotation.z;
                                        float xz = qx * qz;
                                        float qw = rotation.w;
                                        float xw = qx * qw;
                                        float yy = qy * qy;
                                        float yz = qy * qz;
                                        float yw = qy * qw;
                                        float zz = qz * qz;
                                        float zw = qz * qw;
                                        tmp[0] = 1.0f - (yy + zz) * 2.0f;
                                        tmp[4] = (xy - zw) * 2.0f;
                                        tmp[8] = (xz + yw) * 2.0f;
                                        tmp[12] = 0.0f;
                                        tmp[1] = (xy + zw) * 2.0f;
                                        tmp[5] = 1.0f - (zz + xx) * 2.0f;
                                        tmp[9] = (yz - xw) * 2.0f;
                                        tmp[13] = 0.0f;
                                        tmp[2] = (xz - yw) * 2.0f;
                                        tmp[6] = (yz + xw) * 2.0f;
                                        tmp[10] = 1.0f - (xx + yy) * 2.0f;
                                        tmp[14] = 0.0f;
                                        tmp[3] = 0.0f;
                                        tmp[7] = 0.0f;
                                        tmp[11] = 0.0f;
                                        tmp[15] = 1.0f;
                                        // Matrix4.mul writes transform × rotation back into the
                                        // transform's own value array.
                                        Matrix4.mul(matrix.val, tmp);
                                    }
                                    gameScreen.lastRoll = roll;
                                }

                                // On devices whose natural orientation is not portrait, sensor X
                                // and Y are swapped, and the new X is negated, before use.
                                if (Gdx.input.nativeOrientation == com.badlogic.gdx.Input.Orientation.Portrait) {
                                    gameScreen.gravity.set(fx, fy, fz);
                                } else {
                                    gameScreen.gravity.set(-fy, fx, fz);
                                }

                                Vector3 acceleration = gameScreen.gravity;
                                Matrix4 transform = gameScreen.transform;
                                if (acceleration == null) {
                                    throw null;
                                } else {
                                    float[] values = transform.val;
                                    // Treats gravity as a point, so the translation entries 12 to
                                    // 14 are added after the rotation. Example: gravity (0, 9.8,
                                    // 0) with the 90° transform above gives newX = 9.8 × (−1) =
                                    // −9.8 and newY = 0, that is (−9.8, 0, 0).
                                    float newX = (acceleration.x * values[0]) + (acceleration.y * values[4]) + (acceleration.z * values[8]) + values[12];
                                    float newY = (acceleration.y * values[5]) + (acceleration.x * values[1]) + (acceleration.z * values[9]) + values[13];
                                    float newZ = (acceleration.y * values[6]) + (acceleration.x * values[2]) + (acceleration.z * values[10]) + values[14];

                                    acceleration.set(newX, newY, newZ);
                                    // This is the same object as acceleration, so the strength
                                    // scales the transformed vector: with strength 0.5, (−9.8, 0,
                                    // 0) becomes (−4.9, 0, 0).
                                    Vector3 gravity = gameScreen.gravity;
                                    float strength = settings.accelerationStrength;
                                    gravity.set(gravity.x * strength, gravity.y * strength, gravity.z * strength);
                                }
                            } else {
                                // With tilt disabled, gravity becomes the fixed vector Vector3.Zero
                                // instead of the sensor reading.
                                Vector3 gravity = gameScreen.gravity;
                                Vector3 zero = Vector3.Zero;
                                if (gravity != null) {
                                    gravity.set(zero.x, zero.y, zero.z);
                                } else {
                                    throw null;
                                }
                            }
                        }

                        TouchBridge touchBefore = gameScreen.touchManager;
                        Vector3 gravity = gameScreen.gravity;
                        if (touchBefore == null) {
                            throw null;
                        }
                        // The touch manager's before-pass gets this frame's delta and final
                        // gravity, whichever branch set it. BridgeTouchManagerAfter closes the
                        // pass later in the frame.
                        MainMethods.BridgeTouchManagerBefore(delta, gravity.x, gravity.y, gravity.z);
                        // Only sets the clear colour to opaque black; the actual glClear comes
                        // after the background sprite is prepared.
                        Gdx.graphics.gl20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

                        // Rain check
                        Timestamped rainTimer = gameScreen.rainTimer;
                        if (rainTimer == null) {
                            throw null;
                        } else {
                            if (AppSettings.getInstance().rain) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Rain is made at most once every 1500 ms. Example: with lastRain
                                // at 10000, a time of 11400 makes nothing, while 11600 makes rain
                                // and sets lastRain to 11600. lastRain moves only when rain is
                                // made.
                                if (rainTimer.lastRain + 1500L < currentTimeMillis) {
                                    if (rainTimer.owner.waveEffect.waveBridge == null) {
                                        throw null;
                                    } else {
                                        MainMethods.waveMakeRain();
                                        rainTimer.lastRain = currentTimeMillis;
                                    }
                                }
                            }

                            // Ripple effect
                            if (AppSettings.getInstance().waterInTouch) {
                                WaveEffect wave = gameScreen.waveEffect;
                                if (wave.waveBridge == null) {
                                    throw null;
                                } else {
                                    // The wave simulation advances every frame while
                                    // water-in-touch is on, whether or not the ripple timer has
                                    // run out.
                                    MainMethods.waveRender(delta);
                                    // The ripple stops after 15 s of accumulated time. At that
                                    // point its strength is set to 0 once, and dirty stops any
                                    // further counting.
                                    if (!wave.dirty) {
                                        float elapsed = wave.timer + delta;
                                        wave.timer = elapsed;
                                        // With a steady delta of 0.016 s, the total first passes
                                        // 15 on about the 938th frame, at roughly 15.008.
                                        if (elapsed > 15.0f) {
                                            wave.dirty = true;
                                            if (wave.waveBridge == null) {
                                                throw null;
                                            } else {
                                                MainMethods.waveSetPercent(0.0f);
                                            }
                                        }
                                    }
                                }
                            }

                            // Background Rendering
                            TextureSprite textureSprite = gameScreen.textureSprite;
                            textureSprite.prepare();
                            AppSettings.getInstance();
                            textureSprite.prepare();
                            // Clears colour and depth to the black set earlier.
                            Gdx.graphics.gl20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                            // Cycle bg
                            WallpaperCycler cycler = textureSprite.owner.wallpaperCycler;
                            if (cycler == null) {
                                throw null;
                            } else {
                                if (AppSettings.getInstance().autoChangeBg) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // check time
                                    if (cycler.lastChange + (AppSettings.getInstance().timerSeconds * 1000 * 60) < currentTimeMillis) {
                                        cycler.advance();
                                        // The interval is measured from the change itself, so a
                                        // late frame does not shorten the next one. A
                                        // shake-triggered advance does not touch lastChange.
                                        cycler.lastChange = currentTimeMillis;
                                    }
                                }
                                if (textureSprite.spriteBridge == null) {
                                    throw null;
                                }
                                MainMethods.BridgeFBIManagerRender(delta);
                                // When the sprite is active, the default framebuffer and a
                                // full-screen viewport are restored, so the passes that follow
                                // draw to the screen.
                                if (textureSprite.active) {
                                    if (textureSprite.fbo == null) {
                                        throw null;
                                    }
                                    Gdx.gl20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, FrameBuffer.defaultFramebufferHandle);
                                    Gdx.gl20.glViewport(0, 0, Gdx.graphics.width, Gdx.graphics.height);
                                }

                                // Color manager render
                                ControllerHolder colorManager = gameScreen.colorManager;
                                if (colorManager.colorBridge == null) {
                                    throw null;
                                } else {
                                    MainMethods.BridgeDisColorManagerRender(delta);
                                    if (colorManager.colorBridge == null) {
                                        throw null;
                                    } else if (MainMethods.getBridgeDisColorManagerStatus()) {
                                        AppSettings appSettings = AppSettings.getInstance();
                                        appSettings.initColors();
                                        appSettings.loadMirror();
                                        ThemeManager.getInstance().reloadChanged();
                                    }

                                    TouchBridge touchBridge = gameScreen.touchManager;
                                    if (touchBridge == null) {
                                        throw null;
                                    } else {
                                        MainMethods.BridgeTouchManagerAfter();

                                        // Frame rate limiting
                                        FrameTimer frameTimer = gameScreen.frameTimer;
                                        if (frameTimer == null) {
                                            throw null;
                                        } else {
                                            // Frame pacing. Example: with frameNanos at 33 333 333
                                            // and 20 000 000 ns since lastNanos, 13 333 333
                                            // remain, so the thread sleeps 13 ms (integer division
                                            // drops the rest) and elapsed is measured again after
                                            // waking. If the frame already took longer than
                                            // frameNanos, it does not sleep, and an interrupt just
                                            // ends the sleep early.
                                            long nanoTime = System.nanoTime();
                                            frameTimer.startNanos = nanoTime;
                                            frameTimer.elapsedNanos = nanoTime - frameTimer.lastNanos;
                                            long remaining = frameTimer.frameNanos - frameTimer.elapsedNanos;
                                            if (remaining > 0) {
                                                try {
                                                    Thread.sleep(remaining / 1000000);
                                                } catch (InterruptedException unused) {
                                                }

                                                long wakeTime = System.nanoTime();
                                                frameTimer.startNanos = wakeTime;
                                                frameTimer.elapsedNanos = wakeTime - frameTimer.lastNanos;
                                            }

                                            // lastNanos is advanced by the measured elapsedNanos,
                                            // sleep included, which makes it equal to startNanos.
                                            frameTimer.lastNanos = frameTimer.elapsedNanos + frameTimer.lastNanos;
                                            // All effects up to end() share this one batch and are
                                            // drawn in the order written.
                                            gameScreen.effectBatch.begin();
                                            if (gameScreen.firstTouchDown) {
                                                // The touch effect name is compared
                                                // case-insensitively with "star". Any other value
                                                // uses the snow effect.
                                                String touchEffect = AppSettings.getInstance().getTouchEffect();
                                                if (touchEffect.equalsIgnoreCase("star")) {
                                                    gameScreen.starTouchEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                                    if (gameScreen.starTouchEffect.isComplete()) {
                                                        gameScreen.starTouchEffect.allowCompletion();
                                                    }
                                                } else {
                                                    gameScreen.snowTouchEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                                    if (gameScreen.snowTouchEffect.isComplete()) {
                                                        gameScreen.snowTouchEffect.allowCompletion();
                                                    }
                                                }
                                            }

                                            // Multi touch
                                            if (AppSettings.getInstance().multiTouch && gameScreen.doubleTapFlag) {
                                                gameScreen.snowTouchEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                                if (gameScreen.snowTouchEffect.isComplete()) {
                                                    gameScreen.snowTouchEffect.allowCompletion();
                                                }
                                            }

                                            // Particle effects
                                            if (AppSettings.getInstance().particle) {
                                                if (!AppUtils.lowMemory) {
                                                    gameScreen.dropEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                                }
                                            }
                                            if (AppSettings.getInstance().bolide) {
                                                gameScreen.galaxyEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                            }
                                            if (AppSettings.getInstance().light) {
                                                gameScreen.lightEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                            }
                                            if (AppSettings.getInstance().galaxy) {
                                                gameScreen.galaxy2Effect.draw(gameScreen.effectBatch, delta);
                                                gameScreen.fireflyEffect.draw(gameScreen.effectBatch, delta);
                                            }
                                            if (AppSettings.getInstance().cloud) {
                                                if (!AppUtils.lowMemory) {
                                                    gameScreen.cloudEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                                    // Resetting on completion makes the cloud effect
                                                    // loop.
                                                    if (gameScreen.cloudEffect.isComplete()) {
                                                        gameScreen.cloudEffect.reset();
                                                    }
                                                }
                                            }
                                            // The star burst is reset here even when showObject is
                                            // off, before it is drawn in the separate overlay
                                            // batch below.
                                            if (gameScreen.starBurstEffect.isComplete()) {
                                                gameScreen.starBurstEffect.reset();
                                            }

                                            if (AppSettings.getInstance().star) {
                                                gameScreen.starRotateEffect.draw(gameScreen.effectBatch, Gdx.graphics.getDeltaTime());
                                            }
                                            gameScreen.effectBatch.end();


                                            // The star burst draws in its own overlay batch, begun
                                            // only when showObject is set and after the effect
                                            // batch has ended.
                                            if (AppSettings.getInstance().showObject) {
                                                gameScreen.overlayBatch.begin();
                                                gameScreen.starBurstEffect.draw(gameScreen.overlayBatch, Gdx.graphics.getDeltaTime());
                                                if (gameScreen.starBurstEffect.isComplete()) {
                                                    gameScreen.starBurstEffect.reset();
                                                }
                                                gameScreen.overlayBatch.end();
                                            }

                                            // butterflies
                                            if (AppSettings.getInstance().butterflies) {
                                                if (gameScreen.butterflies != null) {
                                                    // Each butterfly draws in its own batch. Its stateTime
                                                    // builds up frame time and serves as its animation
                                                    // clock.
                                                    for (Butterfly butterfly : gameScreen.butterflies) {
                                                        butterfly.batch.begin();
                                                        // Frame time keeps adding to stateTime, so the
                                                        // animation position depends on total time shown,
                                                        // not on frame count.
                                                        float stateTime = Gdx.graphics.getDeltaTime() + butterfly.stateTime;
                                                        butterfly.stateTime = stateTime;

                                                        // Pick the looping key frame for the current state time
                                                        Animation animation = butterfly.animation;
                                                        Animation.PlayMode loop = Animation.PlayMode.LOOP;
                                                        Animation.PlayMode loopReversed = Animation.PlayMode.LOOP_REVERSED;
                                                        Animation.PlayMode reversed = Animation.PlayMode.REVERSED;
                                                        Animation.PlayMode normal = Animation.PlayMode.NORMAL;
                                                        Animation.PlayMode playMode = animation.playMode;
                                                        // For the lookup, the stored play mode is swapped
                                                        // for its looping counterpart, NORMAL to LOOP and
                                                        // REVERSED to LOOP_REVERSED, and restored
                                                        // afterwards, so the key frame always repeats over
                                                        // time.
                                                        if (playMode == normal || playMode == reversed) {
                                                            if (animation.playMode == normal) {
                                                                animation.playMode = loop;
                                                            } else {
                                                                animation.playMode = loopReversed;
                                                            }
                                                        }
                                                        int frameNumber;
                                                        // A single key frame is always frame 0, which also
                                                        // keeps the ping-pong modulus 2n − 2 from being
                                                        // zero.
                                                        if (animation.keyFrames.length == 1) {
                                                            frameNumber = 0;
                                                        } else {
                                                            // Counts whole frames elapsed. Example: stateTime
                                                            // 1.3 s, frameDuration 0.1 s and 4 key frames give
                                                            // 13; LOOP picks 13 % 4 = 1, LOOP_REVERSED picks 4 −
                                                            // 1 − 1 = 2, and LOOP_PINGPONG takes 13 % 6 = 1.
                                                            frameNumber = (int) (stateTime / animation.frameDuration);
                                                            switch (animation.playMode) {
                                                                case NORMAL:
                                                                    frameNumber = Math.min(animation.keyFrames.length - 1, frameNumber);
                                                                    break;
                                                                case REVERSED:
                                                                    frameNumber = Math.max(animation.keyFrames.length - frameNumber - 1, 0);
                                                                    break;
                                                                case LOOP:
                                                                    frameNumber %= animation.keyFrames.length;
                                                                    break;
                                                                case LOOP_REVERSED: {
                                                                    TextureRegion[] frames = animation.keyFrames;
                                                                    int wrapped = frameNumber % frames.length;
                                                                    frameNumber = frames.length - wrapped - 1;
                                                                    break;
                                                                }
                                                                case LOOP_PINGPONG: {
                                                                    TextureRegion[] frames = animation.keyFrames;
                                                                    frameNumber %= frames.length * 2 - 2;
                                                                    if (frameNumber >= frames.length) {
                                                                        frameNumber = frames.length - 2 - (frameNumber - frames.length);
                                                                    }
                                                                    break;
                                                                }
                                                                case LOOP_RANDOM:
                                                                    // A new random frame is chosen only when the
                                                                    // whole-frame index has changed since the previous
                                                                    // lookup; otherwise the last chosen frame is kept.
                                                                    if ((int) (animation.lastStateTime / animation.frameDuration) != frameNumber) {
                                                                        frameNumber = MathUtils.random(animation.keyFrames.length - 1);
                                                                    } else {
                                                                        frameNumber = animation.lastFrameNumber;
                                                                    }
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            // Stored for the LOOP_RANDOM comparison on the next
                                                            // lookup.
                                                            animation.lastFrameNumber = frameNumber;
                                                            animation.lastStateTime = stateTime;
                                                        }
                                                        TextureRegion frame = animation.keyFrames[frameNumber];
                                                        animation.playMode = playMode;

                                                        // Frames scale with screen width against a 480-pixel
                                                        // base. On a 1080-pixel-wide screen the scale is
                                                        // 2.25, so a 40 × 40 region draws at 90 × 90.
                                                        float scale = Gdx.graphics.width / 480.0f;
                                                        if (butterfly.side == ButterflySide.right) {
                                                            // The post-increments draw at the old position and
                                                            // then move one pixel per frame, right and up. The
                                                            // step is per frame, not per second, so the speed
                                                            // follows the frame rate. Past the right edge, x
                                                            // wraps to 0.
                                                            butterfly.batch.draw(frame, butterfly.x++, butterfly.y++, frame.regionWidth * scale, frame.regionHeight * scale);
                                                            if (butterfly.x > Gdx.graphics.width) {
                                                                butterfly.x = 0;
                                                            }
                                                        } else {
                                                            // Left-side butterflies move one pixel left per
                                                            // frame and wrap to the right edge once x reaches 0.
                                                            butterfly.batch.draw(frame, butterfly.x--, butterfly.y++, frame.regionWidth * scale, frame.regionHeight * scale);
                                                            if (butterfly.x <= 0) {
                                                                butterfly.x = Gdx.graphics.width;
                                                            }
                                                        }
                                                        // Butterflies on either side wrap from the top edge
                                                        // back to y = 0.
                                                        if (butterfly.y >= Gdx.graphics.height) {
                                                            butterfly.y = 0;
                                                        }
                                                        // The trail follows 50 pixels right of and above the
                                                        // new position and restarts when complete.
                                                        butterfly.particles.setPosition(butterfly.x + 50, butterfly.y + 50);
                                                        butterfly.particles.draw(butterfly.batch, Gdx.graphics.getDeltaTime());
                                                        if (butterfly.particles.isComplete()) {
                                                            butterfly.particles.reset();
                                                        }
                                                        butterfly.batch.end();
                                                    }
                                                }
                                            }


                                            if (AppSettings.getInstance().firework) {
                                                if (!AppUtils.lowMemory) {
                                                    // Five fireworks share the indices 0 to 4. Each
                                                    // one's tail is drawn first, then the body once the
                                                    // tail has finished. A finished body resets all
                                                    // three parts and marks the firework finished.
                                                    for (int i = 0; i <= 4; i++) {
                                                        ButterflyEffect firework = gameScreen.fireworks[i];
                                                        firework.batch.begin();
                                                        if (!firework.exploded) {
                                                            float tailX = firework.tailEffect.emitters.first().x;
                                                            firework.tailEffect.draw(firework.batch, Gdx.graphics.getDeltaTime());
                                                            // The launchAllowed flag is shared across all fireworks.
                                                            // While any tail is in flight it blocks relaunches.
                                                            ButterflyEffect.launchAllowed = false;
                                                        }
                                                        // Once the tail is complete, the explosion and body
                                                        // draw every frame. While the body is unfinished,
                                                        // exploded is set, which stops the tail from
                                                        // drawing.
                                                        if (firework.tailEffect.isComplete()) {
                                                            firework.explosionEffect.draw(firework.batch, Gdx.graphics.getDeltaTime());
                                                            firework.bodyEffect.draw(firework.batch, Gdx.graphics.getDeltaTime());
                                                            if (firework.bodyEffect.isComplete()) {

                                                                firework.explosionEffect.reset();
                                                                firework.bodyEffect.reset();
                                                                firework.tailEffect.reset();
                                                                firework.randomize();
                                                                firework.finished = true;
                                                                ButterflyEffect.launchAllowed = true;
                                                            } else {
                                                                firework.exploded = true;
                                                            }
                                                        }
                                                        firework.batch.end();
                                                        // Index of the previous firework, wrapping around 0
                                                        // to 4, so at i = 0 firework 4 is checked.
                                                        int previous = i - 1;
                                                        if (previous == -1) {
                                                            previous = 4;
                                                        }
                                                        // Relaunch the previous firework at most every 500 ms
                                                        if (gameScreen.fireworks[previous].finished && ButterflyEffect.launchAllowed) {
                                                            long now = System.currentTimeMillis();
                                                            if (500L + lastFireworkTime < now) {
                                                                gameScreen.fireworks[previous].exploded = false;
                                                                lastFireworkTime = now;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    { engine = new LiveWallpaperEngine(); }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first. The engine then releases its scene and the shared
        // singletons, and does nothing if create never ran.
        super.onDestroy();
        if (engine != null) {
            engine.dispose();
        }
    }
}
