/* Stand-in for libGDX (Sound): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.audio;

public interface Sound {
    /** play at a volume; returns the id of the playing instance */
    long a(float volume);
}
