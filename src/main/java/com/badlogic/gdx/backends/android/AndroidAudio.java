/*
 * Creates the SoundPool from the configuration, playing on the music stream, and points an
 * Activity's volume keys at that stream. The sounds list starts empty.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;
import java.util.List;

public final class AndroidAudio
{

	public final SoundPool soundPool;

	public final List<Sound> sounds = new ArrayList<Sound>();

  public AndroidAudio(Context context, AndroidApplicationConfiguration config)
  {

    // With disableAudio set, soundPool stays null, so callers must check it before use.
    if (!config.disableAudio) 
    {
    	this.soundPool = new SoundPool(config.maxSimultaneousSounds, AudioManager.STREAM_MUSIC, 100);
    	final AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

    	if (context instanceof Activity)
    		((Activity)context).setVolumeControlStream(AudioManager.STREAM_MUSIC);

    } else
    	this.soundPool = null;
  }
}
