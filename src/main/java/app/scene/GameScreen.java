/*
 * Builds and drives the animated scene: particle effects loaded from the "effect" folder and
 * scaled to the screen width, plus butterflies, fireworks, light and cloud effects unless memory
 * is low, and a set of helper objects tied to native bridge calls. The constructor makes this
 * object the libGDX input processor, a theme Applicable and a settings listener, and dispose
 * removes those registrations. Touch callbacks forward each event to the TouchBridge, reset the
 * water wave when enabled, track double taps and move or restart the star and snow touch effects.
 * A theme change reaches apply, which advances the wallpaper, syncs the mirror and reapplies the
 * environment.
 */
package app.scene;

import app.util.AppUtils;
import app.util.ThemeDefaults;
import app.bridge.TouchBridge;
import app.model.ButterflySide;
import app.settings.AppSettings;
import app.settings.AppSettings.SettingKey;
import app.settings.AppSettings.SettingListener;
import app.theme.ThemeManager;
import app.theme.ThemeManager.Applicable;
import com.badlogic.gdx.math.Matrix4;
import com.brivoria.natives.MainMethods;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class GameScreen implements InputProcessor, Applicable, SettingListener
{
    public final Timestamped rainTimer;
    public final ControllerHolder colorManager;
    public final WaveEffect waveEffect;
    public final WallpaperCycler wallpaperCycler;
    public final MirrorSync mirrorSync;
    public final TextureSprite textureSprite;
    public final EnvironmentController environmentController;
    public Matrix4 transform;
    public ParticleEffect snowTouchEffect = null;
    public ParticleEffect starTouchEffect = null;
    public ParticleEffect dropEffect = null;
    public ParticleEffect galaxyEffect = null;
    public ParticleEffect galaxy2Effect = null;
    public ParticleEffect fireflyEffect = null;
    public ParticleEffect lightEffect = null;
    public ParticleEffect cloudEffect = null;
    public ParticleEffect starBurstEffect;
    public ParticleEffect starRotateEffect;
    public final FrameTimer frameTimer;
    public float lastRoll;
    public final Vector3 gravity;
    public Vector2 lastTouch;
    public TouchBridge touchManager;

    /**
     * The order of steps matters: effects are created before they are loaded, the frame buffer
     * size is computed before the texture sprite, and the environment controller is created last.
     */
    public GameScreen()
    {
        // Butterflies, fireworks, light and cloud exist only when this flag is false; code using
        // them must allow for null, as dispose does for butterflies.
        if (!AppUtils.lowMemory)
        {
            ButterflySide left = ButterflySide.left;
            ButterflySide right = ButterflySide.right;
            butterflies = new Butterfly[4];
            // Each butterfly gets its own side, rate and range; ranges grow from 100 to 400–600 so
            // the four spread out at different distances.
            butterflies[0] = new Butterfly(this, right, 0.05f);
            butterflies[0].rangeMin = 100;
            butterflies[0].rangeMax = 100;
            butterflies[1] = new Butterfly(this, right, 0.06f);
            butterflies[1].rangeMin = 250;
            butterflies[1].rangeMax = 300;
            butterflies[2] = new Butterfly(this, left, 0.07f);
            butterflies[2].rangeMin = 350;
            butterflies[2].rangeMax = 500;
            butterflies[3] = new Butterfly(this, left, 0.08f);
            butterflies[3].rangeMin = 400;
            butterflies[3].rangeMax = 600;
        }

        // Most effects are scaled relative to a 480-pixel-wide screen, so at 1080 pixels wide the
        // ratio is 2.25; fireworks and the light effect use 800 instead, giving 1.35 at the same
        // width.
        float scaleRatio = Gdx.graphics.width / 480.0f;

        effectBatch = new SpriteBatch();

        snowTouchEffect = new ParticleEffect();
        starTouchEffect = new ParticleEffect();
        fireflyEffect = new ParticleEffect();

        if (!AppUtils.lowMemory)
        {
            lightEffect = new ParticleEffect();
        }
        overlayBatch = new SpriteBatch();

        dropEffect = new ParticleEffect();
        galaxyEffect = new ParticleEffect();
        galaxy2Effect = new ParticleEffect();
        starRotateEffect = new ParticleEffect();
        starBurstEffect = new ParticleEffect();

        if (!AppUtils.lowMemory)
        {
            cloudEffect = new ParticleEffect();
        }

        if (!AppUtils.lowMemory)
        {
            fireworks = new ButterflyEffect[5];
            // Builds exactly five fireworks, appending the index 0 to 4 to the shared name prefix.
            for (int i = 0; i <= 4; i++)
            {
                fireworks[i] = new ButterflyEffect("phao_hoa_" + i);
                fireworks[i].bodyEffect.scaleEffect(Gdx.graphics.width / 800f);
                fireworks[i].explosionEffect.scaleEffect(Gdx.graphics.width / 800f);
                fireworks[i].tailEffect.scaleEffect(Gdx.graphics.width / 800f);

            }
        }


        if (!AppUtils.lowMemory)
        {
            lightEffect.load(Gdx.files.internal("effect/light.pe"), Gdx.files.internal("effect"));
            lightEffect.scaleEffect(Gdx.graphics.width / 800f);
            lightEffect.setPosition(Gdx.graphics.width / 2f, Gdx.graphics.height);

            cloudEffect.load(Gdx.files.internal("effect/clouse.pe"), Gdx.files.internal("effect"));
            cloudEffect.scaleEffect(scaleRatio);
            cloudEffect.setPosition(Gdx.graphics.width / 2f, Gdx.graphics.height * 3 / 4f);
            cloudEffect.start();
        }

        // The forceSnow flag picks which drop particle file is loaded; scale, position and start
        // are the same either way.
        if (AppUtils.forceSnow)
            dropEffect.load(Gdx.files.internal("effect/dropWidthSnowParticle.pe"), Gdx.files.internal("effect"));
        else
            dropEffect.load(Gdx.files.internal("effect/dropParticle.pe"), Gdx.files.internal("effect"));
        dropEffect.scaleEffect(scaleRatio);
        dropEffect.setPosition(Gdx.graphics.width / 2f, Gdx.graphics.height);
        dropEffect.start();


        starTouchEffect.load(Gdx.files.internal("effect/touchStarParticle.pe"), Gdx.files.internal("effect"));
        starTouchEffect.scaleEffect(scaleRatio);

        snowTouchEffect.load(Gdx.files.internal("effect/touchSnowparticle.pe"), Gdx.files.internal("effect"));
        snowTouchEffect.scaleEffect(scaleRatio);
        // allowCompletion lets the touch effects run out instead of looping, so they only show
        // again after a touch resets them.
        snowTouchEffect.allowCompletion();
        starTouchEffect.allowCompletion();

        galaxyEffect.load(Gdx.files.internal("effect/galaxy.pe"), Gdx.files.internal("effect"));
        galaxyEffect.scaleEffect(scaleRatio);

        galaxy2Effect.load(Gdx.files.internal("effect/galaxy2.pe"), Gdx.files.internal("effect"));
        galaxy2Effect.scaleEffect(scaleRatio);

        fireflyEffect.load(Gdx.files.internal("effect/fireflies.pe"), Gdx.files.internal("effect"));
        fireflyEffect.scaleEffect(scaleRatio);

        starBurstEffect.load(Gdx.files.internal("effect/saobang.pe"), Gdx.files.internal("effect"));
        starBurstEffect.scaleEffect(scaleRatio);

        starRotateEffect.load(Gdx.files.internal("effect/saorotate.pe"), Gdx.files.internal("effect"));
        starRotateEffect.scaleEffect(scaleRatio);

        // spawn area of the rotating stars covers the whole screen
        starRotateEffect.emitters.first().spawnWidthValue.highMax = Gdx.graphics.width;
        starRotateEffect.emitters.first().spawnWidthValue.highMin = Gdx.graphics.width;
        starRotateEffect.emitters.first().spawnHeightValue.highMax = Gdx.graphics.height;
        starRotateEffect.emitters.first().spawnHeightValue.highMin = Gdx.graphics.height;

        // Places one galaxy in the lower-left quarter and the other in the upper-right quarter;
        // star bursts start at the top centre and rotating stars at the centre.
        galaxyEffect.setPosition(Gdx.graphics.width / 4f, Gdx.graphics.height / 4f);
        galaxy2Effect.setPosition(Gdx.graphics.width * 3 / 4f, Gdx.graphics.height * 3 / 4f);
        starBurstEffect.setPosition(Gdx.graphics.width / 2f, Gdx.graphics.height);
        starRotateEffect.setPosition(Gdx.graphics.width / 2f, Gdx.graphics.height / 2f);
        dropEffect.start();

        // Galaxy and star-burst effects start only when the theme defaults enable them; rotating
        // stars always start.
        if (ThemeDefaults.galaxyEnabled)
            galaxyEffect.start();
        if (ThemeDefaults.starBurstEnabled)
            starBurstEffect.start();
        starRotateEffect.start();

        transform = new Matrix4();


        lastRoll = Float.MAX_VALUE;
        gravity = new Vector3();

        touchManager = new TouchBridge(Gdx.graphics.width, Gdx.graphics.height);
        MainMethods.BridgeTouchManagerSetViewMode(true);

        AndroidInput input = Gdx.input;
        // The processor field is assigned while holding the input object's monitor rather than
        // through a setter.
        synchronized (input)
        {
            input.processor = this;
        }


        ThemeManager.getInstance().addApplicable(this);
        AppSettings.getInstance().addListener(this);

        // Sets the initial accelerometer state from settings; later changes arrive through
        // onSettingChanged.
        this.touchManager.setAccelerometer(AppSettings.getInstance().accelerate);

        // A zero timestamp puts the first touch outside the 1000 ms double-tap window.
        lastTouchTime = 0;
        doubleTapFlag = false;
        lastTouch = new Vector2();

        float width = Gdx.graphics.width;
        float height = Gdx.graphics.height;
        float aspectRatio = width / height;

        lightDirection = new Vector3(1, 1, 0);
        // Both sides are reduced by 0.1, then the larger screen side keeps that size and the other
        // side shrinks by the aspect ratio.
        Vector3 orthoSize = new Vector3(lightDirection.x - 0.1f, lightDirection.y - 0.1f, 0);

        Vector3 renderSize = new Vector3();
        if (aspectRatio > 1.0f)
        {
            renderSize.set(orthoSize.x, orthoSize.x / aspectRatio, 0);
        }
        else
        {
            renderSize.set(orthoSize.y * aspectRatio, orthoSize.y, 0);
        }
        Vector3 paddedSize = new Vector3(renderSize.x + 0.1f, renderSize.y + 0.1f, 0);

        // The buffer is enlarged by the ratio of padded to unpadded size; for a 1080×1920 portrait
        // screen the aspect is 0.5625, the render size is 0.50625×0.9, the padded size
        // 0.60625×1.0, and the buffer 1293×2133 pixels.
        Vector3 frameBufferSize = new Vector3(Math.round(width * paddedSize.x / renderSize.x), Math.round(height * paddedSize.y / renderSize.y), 0);

        this.frameTimer = new FrameTimer();
        this.rainTimer = new Timestamped(this);
        // The native work manager is set up before the color manager holder is created, and the
        // native background manager right after it.
        MainMethods.WorkManager();
        this.colorManager = new ControllerHolder();
        MainMethods.BridgeBackGroundManager();

        this.waveEffect = new WaveEffect(this);
        this.wallpaperCycler = new WallpaperCycler();
        this.mirrorSync = new MirrorSync();
        // The texture sprite must come after the frame buffer size is known; the environment
        // controller is created last and applies its settings at once.
        this.textureSprite = new TextureSprite(this, frameBufferSize.x, frameBufferSize.y);
        this.environmentController = new EnvironmentController(this);

        // This static flag is set only after every part of the scene exists.
        ButterflyEffect.launchAllowed = true;
    }

    /**
     * Flipped by a quick, nearby repeat tap in touchDown and cleared by any tap that is too slow
     * or too far away.
     */
    public boolean doubleTapFlag;

    public SpriteBatch effectBatch;
    public SpriteBatch overlayBatch;

    public final Vector3 lightDirection;

    /**
     * Both arrays stay null when memory is low.
     */
    public ButterflyEffect[] fireworks;
    public Butterfly[] butterflies;

    /**
     * Copied from the live input state for pointers 0 and 1 on touch down and touch up, and read
     * by touchDragged.
     */
    public boolean firstTouchDown = false;
    public boolean secondTouchDown = false;


    @Override
    public void apply()
    {
        this.wallpaperCycler.advance();
        this.mirrorSync.syncMirror();
        this.environmentController.applyEnvironment();
    }

    /**
     * The frame buffer is set to null after disposal, so a second call skips it; butterflies are
     * checked for null because the low-memory path never creates them.
     */
    public final void dispose()
    {
        this.wallpaperCycler.dispose();

        this.mirrorSync.dispose();

        if (this.textureSprite.fbo != null)
        {
            this.textureSprite.fbo.dispose();
            this.textureSprite.fbo = null;
        }

        this.environmentController.dispose();
        this.frameTimer.dispose();
        ThemeManager.getInstance().removeApplicable(this);

        AppSettings.getInstance().removeListener(this);


        if (butterflies != null)
        {
            for (Butterfly butterfly : butterflies)
            {
                butterfly.particles.allowCompletion();
            }
        }


    }

    @Override
    public void onSettingChanged(SettingKey key)
    {
        // Only the accelerometer key is handled; other keys are ignored.
        switch (key)
        {
            case ACCELARAMETTER:
                this.touchManager.setAccelerometer(AppSettings.getInstance().accelerate);
                break;
        }
    }

    public final boolean touchDown(int x, int y, int pointer, int button)
    {


        // These flags come from the input state of pointers 0 and 1, not from the pointer
        // argument.
        this.firstTouchDown = Gdx.input.isTouched(0);
        this.secondTouchDown = Gdx.input.isTouched(1);
        if (AppSettings.getInstance().waterInTouch)
        {
            this.waveEffect.reset();
        }

        this.touchManager.OnTouchDown(x, y, pointer, button);

        //double tap
        long currentTime = System.currentTimeMillis();
        // Example: two taps 300 ms apart at (100,100) and (120,130) are about 36 pixels apart, so
        // the flag toggles; a third quick tap nearby toggles it back off.
        if (currentTime - lastTouchTime < 1000)
        {
            // Kiểm tra khoảng cách giữa các lần chạm
            float dx = x - lastTouch.x;
            float dy = y - lastTouch.y;
            float distance = (float) Math.sqrt(dy * dy + dx * dx);
            if (distance < 50) // Bạn có thể điều chỉnh ngưỡng này nếu cần
            {
                doubleTapFlag = !doubleTapFlag;
            }
            else
            {
                doubleTapFlag = false;
            }
        }
        else
        {
            doubleTapFlag = false;
        }
        // touchUp also overwrites the last position, so the distance is measured from where the
        // previous finger lifted.
        lastTouchTime = currentTime;
        lastTouch.x = x;
        lastTouch.y = y;


        // Effects use a y axis that points up, so the screen y is flipped with height minus y.
        if (firstTouchDown)
        {
            if (AppSettings.getInstance().getTouchEffect().equalsIgnoreCase("star"))
            {
                this.starTouchEffect.reset();
                this.starTouchEffect.setPosition(x, Gdx.graphics.height - y);
            }
            else
            {
                this.snowTouchEffect.reset();
                this.snowTouchEffect.setPosition(x, Gdx.graphics.height - y);
            }
        }


        // With multi-touch on, the second pointer always drives the snow effect, so with the star
        // setting both effects can show at once.
        if (AppSettings.getInstance().multiTouch && secondTouchDown)
        {
            this.snowTouchEffect.reset();
            this.snowTouchEffect.setPosition(Gdx.input.getX(1), Gdx.graphics.height - Gdx.input.getY(1));
        }

        return true;
    }


    public final boolean touchDragged(int x, int y, int pointer)
    {


        if (AppSettings.getInstance().waterInTouch)
        {
            this.waveEffect.reset();
        }

        // The delta arrays are indexed by pointer, so each finger reports its own movement.
        this.touchManager.onTouchMove(x, y, Gdx.input.deltaX[pointer], Gdx.input.deltaY[pointer], pointer);


        // The star effect follows pointer 0 whatever the setting; snow follows pointer 0 only when
        // the star effect is not selected.
        if (firstTouchDown)
        {
            if (!AppSettings.getInstance().getTouchEffect().equalsIgnoreCase("star"))
            {
                this.snowTouchEffect.setPosition(Gdx.input.getX(0), Gdx.graphics.height - Gdx.input.getY(0));
            }

            this.starTouchEffect.setPosition(Gdx.input.getX(0), Gdx.graphics.height - Gdx.input.getY(0));
            if (AppSettings.getInstance().multiTouch && secondTouchDown)
            {
                this.snowTouchEffect.setPosition(Gdx.input.getX(1), Gdx.graphics.height - Gdx.input.getY(1));
            }
        }

        // Completed effects are restarted so that a long drag keeps emitting particles.
        if (this.starTouchEffect.isComplete())
        {
            this.starTouchEffect.reset();
        }
        if (this.snowTouchEffect.isComplete())
        {
            this.snowTouchEffect.reset();
        }

        return true;
    }


    public final boolean touchUp(int x, int y, int pointer, int button)
    {

        if (AppSettings.getInstance().waterInTouch)
        {
            this.waveEffect.reset();
        }

        this.touchManager.onTouchUp(x, y, pointer, button);

        this.lastTouch.x = x;
        this.lastTouch.y = y;
        this.firstTouchDown = Gdx.input.isTouched(0);
        this.secondTouchDown = Gdx.input.isTouched(1);

        // Each touch effect restarts once on release and then runs out because completion is
        // allowed.
        if (this.starTouchEffect != null)
        {
            this.starTouchEffect.reset();
            this.starTouchEffect.allowCompletion();
        }
        if (this.snowTouchEffect != null)
        {
            this.snowTouchEffect.reset();
            this.snowTouchEffect.allowCompletion();
        }

        return true;
    }



    /**
     * Time in milliseconds of the last touch down, compared against the next one for double-tap
     * detection.
     */
    public long lastTouchTime;
}
