/*
 * Runs the live wallpaper service through the calls the wallpaper picker makes: an engine with no
 * real holder on a 1080×1920 surface, then visibility, frames, a touch and an offset change. Each
 * stage prints what MainMethods recorded in its static call log, last-argument map and texture
 * map. The instrumentedPackages setting has Robolectric load the app and com.brivoria classes
 * through its own instrumenting class loader. Static state is reset at the end.
 */
package launch;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.gl.GlCapabilities;
import app.scene.GameScreen;
import app.settings.AppSettings;
import com.brivoria.natives.MainMethods;
import com.brivoria.waterfall.BrivoriaLiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashSet;

/** The live wallpaper as the picker runs it: service, engine on a 1080x1920 surface, frames, a touch, an offset change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.", "com.brivoria."})
public class StartWallpaper {
    @Test
    public void start() {
        BrivoriaLiveWallpaperService service = Robolectric.setupService(BrivoriaLiveWallpaperService.class);
        // The order matters: onCreate enables touch events, onSurfaceChanged records the size and
        // creates the listener on the first surface, and visibility true starts the frame loop.
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        // Plain idle runs only tasks already due, so here that is the first frame posted with no
        // delay.
        shadowOf(getMainLooper()).idle();
        // The LinkedHashSet drops repeated calls but keeps the order they were first made.
        System.out.println("setup and first frame: " + new LinkedHashSet<>(MainMethods.calls));
        MainMethods.textures.forEach((k, v) -> System.out.println("texture " + k + ": " + Arrays.toString(v)));

        MainMethods.calls.clear();
        // Clearing first keeps only these calls; 48 ms of clock covers three 16 ms frame posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3 * 16));
        System.out.println("3 frames: " + MainMethods.calls);

        GameScreen scene = ((BrivoriaLiveWallpaperService.LiveWallpaperEngine) service.engine).scene;
        long now = SystemClock.uptimeMillis();
        // A touch at the horizontal middle of the 1080-pixel width; the event reaches the
        // listener's input processor inside this call, so the recorded touch-down can be printed
        // straight away.
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 400, 0));
        System.out.println("touch (540, 400): OnTouchDown " + Arrays.toString(MainMethods.last.get("BridgeTouchManagerOnTouchDown"))
                + ", star effect at (" + scene.starTouchEffect.x + ", " + scene.starTouchEffect.y + ")");
        engine.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 540, 400, 0));
        // Scrolls to offset 0.5 with page steps of 0.25, shifting the view by -540 pixels.
        engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
        System.out.println("offset 0.5: SetCamera " + Arrays.toString(MainMethods.last.get("BridgeTouchManagerSetCamera")));
        MainMethods.calls.clear();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        // Prints the first recorded argument of the render call; with no render call recorded, get
        // returns null and the index throws.
        System.out.println("next frame: " + MainMethods.calls + " delta " + MainMethods.last.get("BridgeFBIManagerRender")[0]);

        // Destroying the service stops the frame loop; the printed scene and settings show what
        // the service released.
        service.onDestroy();
        System.out.println("destroyed: scene " + ((BrivoriaLiveWallpaperService.LiveWallpaperEngine) service.engine).scene
                + ", settings " + AppSettings.instance);
        // These statics outlive the test, so they are cleared for whatever runs next.
        GlCapabilities.instance = null;
        MainMethods.calls.clear();
        MainMethods.last.clear();
        MainMethods.textures.clear();
    }
}
