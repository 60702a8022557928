package com.badlogic.gdx.audio;

/**
 * A loaded sound kept by AndroidAudio; no members are used.
 */
public interface Sound
{
}
