/* Stand-in for libGDX (Music, the backend's implementation): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/** A music file with no device behind it: it keeps its volume, looping, playing state and position. */
public class AndroidMusic implements Music {
    private float volume = 1;
    private boolean looping;
    private boolean playing;
    private float position;

    public AndroidMusic(FileHandle file) { }

    public void a() { playing = true; }
    public void b() { playing = false; position = 0; }
    public void a(boolean looping) { this.looping = looping; }
    public void a(float volume) { setVolume(volume); }
    public void setVolume(float volume) { this.volume = volume; }
    public void b(float position) { this.position = position; }

    public boolean isPlaying() { return playing; }
    public boolean isLooping() { return looping; }
    public float getVolume() { return volume; }
    public float getPosition() { return position; }
}
