/* Stand-in for libGDX (Sound): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.b;

public interface c {
    /** play at a volume; returns the id of the playing instance */
    long a(float volume);
}
