/* Stand-in for libGDX (Application): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Application {
    Preferences getPreferences(String name);
    void log(String tag, String message);
    /** exit */
    void d();
}
