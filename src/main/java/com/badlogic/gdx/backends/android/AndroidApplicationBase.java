/*
 * Android-side Application type; it adds no members of its own.
 */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Application;

public  interface AndroidApplicationBase extends Application
{
}
