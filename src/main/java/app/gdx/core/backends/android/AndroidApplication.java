package app.gdx.core.backends.android;

import app.gdx.core.Application;

/**
 * Declares no members beyond those inherited from Application.
 */
public  interface AndroidApplication extends Application
{
}
