/* Stand-in for libGDX (Application): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Application {
    /** getPreferences */
    s a(String name);
    /** log */
    void a(String tag, String message);
    void log(String tag, String message);
    /** exit */
    void d();
}
