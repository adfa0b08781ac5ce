/* Stand-in for libGDX (Music): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.audio;

public interface Music {
    /** play */
    void a();
    /** stop */
    void b();
    /** setLooping */
    void a(boolean looping);
    /** setVolume */
    void a(float volume);
    void setVolume(float volume);
    /** setPosition, in seconds */
    void b(float position);
}
