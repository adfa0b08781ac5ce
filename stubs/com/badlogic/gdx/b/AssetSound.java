/* Stand-in for libGDX (Sound, the backend's implementation): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

/** A sound file with no device behind it: each play gets a new id and is counted with its volume. */
public class AssetSound implements c {
    private static long nextId;
    private int plays;
    private float lastVolume;

    public AssetSound(FileHandle file) { }

    public long a(float volume) {
        plays++;
        lastVolume = volume;
        return nextId++;
    }

    public int getPlayCount() { return plays; }
    public float getLastVolume() { return lastVolume; }
}
