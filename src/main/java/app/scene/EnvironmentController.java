/*
 * Pushes the current theme's "ENV" texture settings and the scene's light, fade, mirror and color
 * values from AppSettings into a ViewBridge. Construction registers the controller as a settings
 * listener and applies everything at once, and dispose removes the listener again. Afterwards only
 * a SHOWMIRROR change is forwarded on its own; the other values are refreshed only when
 * applyEnvironment runs again, as GameScreen.apply does on a theme change.
 */
package app.scene;

import app.bridge.ViewBridge;
import app.settings.AppSettings;
import app.settings.AppSettings.SettingKey;
import app.settings.AppSettings.SettingListener;
import app.theme.ThemeManager;
import com.badlogic.gdx.graphics.Texture;

public final class EnvironmentController implements SettingListener
{
    public final ViewBridge viewBridge;
    public GameScreen scene;
    public Texture environment;


    public EnvironmentController(GameScreen scene)
    {
        this.viewBridge = new ViewBridge();

        this.scene = scene;


        AppSettings.getInstance().addListener(this);

        applyEnvironment();
    }

    public void dispose()
    {
        AppSettings.getInstance().removeListener(this);
    }


    /**
     * Reads the texture and all settings afresh on each call, so it can be repeated whenever the
     * theme or settings have changed.
     */
    public void applyEnvironment()
    {
        AppSettings settings = AppSettings.getInstance();

        ThemeManager themes = ThemeManager.getInstance();

        // Expects the theme manager to already hold a texture under the "ENV" key; filter and wrap
        // are set again on every call because the lookup may return a different texture after a
        // theme change.
        this.environment = themes.loadedTextures.get("ENV");
        this.environment.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        environment.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);

        this.viewBridge.SetDensity(settings.fadeAmount);
        this.viewBridge.SetMirror(settings.mirrorAmount);
        this.viewBridge.SetDif(settings.sceneLights.colorTo);
        this.viewBridge.SetAm(settings.sceneLights.colorFrom);
        this.viewBridge.SetColor(settings.themeColor);
        this.viewBridge.SetDir(settings.sceneLights.position);
    }

    @Override
    public void onSettingChanged(SettingKey key)
    {
        // Any key other than SHOWMIRROR is ignored here.
        switch (key)
        {
            case SHOWMIRROR:
                this.viewBridge.SetMirror(AppSettings.getInstance().mirrorAmount);
                break;
        }
    }

}
