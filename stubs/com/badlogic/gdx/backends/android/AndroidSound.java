/* Stand-in for libGDX (Sound, the backend's implementation): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** A sound file with no device behind it: each play gets a new id and is counted with its volume. */
public class AndroidSound implements Sound {
    private static long nextId;
    private int plays;
    private float lastVolume;

    public AndroidSound(FileHandle file) { }

    public long a(float volume) {
        plays++;
        lastVolume = volume;
        return nextId++;
    }

    public int getPlayCount() { return plays; }
    public float getLastVolume() { return lastVolume; }
}
