package com.badlogic.gdx.backends.android;

import android.hardware.SensorManager;

import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

/**
 * Configuration parameters like the number of bits per pixel and other things.
 */
public class AndroidApplicationConfiguration
{
  /** Bits of precision for the red channel of each pixel **/
  public int r;
  /** Bits of precision for the green channel of each pixel **/
  public int g;
  /** Bits of precision for the blue channel of each pixel **/
  public int b;
  /** Bits of precision for the alpha chanel of each pixel **/
  public int a;
  /** depth buffer bits **/
  public int depth;
  /** stencil bits **/
  public int stencil;
  /** the number of samples to use for multi sample antialiasing **/
  public int numSamples;

  /** whether to include the accelerometer, default is true **/
  public boolean useAccelerometer;
  /** whether to include the compass, default is true **/
  public boolean useCompass;
  /** the sensor delay, default is {@link SensorManager#SENSOR_DELAY_FASTEST} */
  public int sensorDelay;


  /** whether to disable the audio, default is false **/
  public boolean disableAudio;

  /** the maximum number of sounds that can be played simultaneously. Default is 16. **/
  public int maxSimultaneousSounds;

  /** the ResolutionStrategy to use. Default is FillResolutionStrategy. */
  public ResolutionStrategy resolutionStrategy;

  /** Whether GLES 3 will be used if available */
  public boolean useGL30;

  /** Whether OpenGL wakelock will be set */
  public boolean useWakelock;

  /**
   * Every default is set here; a field not assigned here would be 0, false or null.
   */
  public AndroidApplicationConfiguration()
  {
    // RGB565 with no alpha: 5+6+5 = 16 bits per pixel, matching the 16-bit depth buffer set below.
    r = 5;
    g = 6;
    b = 5;
    a = 0;
    depth = 16;
    // Zero stencil bits and zero samples leave out the stencil buffer and multisample antialiasing
    // unless a caller raises them.
    stencil = 0;
    numSamples = 0;
    // AndroidAudio passes this limit to SoundPool as its maximum number of streams.
    maxSimultaneousSounds = 16;
    useAccelerometer = true;
    useCompass = true;
    // FASTEST asks for the highest sensor rate, which also draws the most power.
    sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
    // Each config builds its own strategy, so two configs never share an instance.
    resolutionStrategy = new FillResolutionStrategy();
    // GLES 2 is used unless a caller turns this on.
    useGL30 = false;
    // No wake lock is taken unless a caller turns this on.
    useWakelock = false;
  }


}
