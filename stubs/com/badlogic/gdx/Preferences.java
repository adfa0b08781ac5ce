/* Stand-in for libGDX (Preferences): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

import java.util.Map;

public interface Preferences {
    /** getBoolean: false when missing */
    boolean a(String key);
    /** getInteger: 0 when missing */
    int b(String key);
    /** getFloat: 0 when missing */
    float c(String key);
    /** getString: "" when missing */
    String d(String key);
    /** contains */
    boolean e(String key);
    /** get: every stored value by key */
    Map<String, ?> a();
    /** putBoolean */
    Preferences a(String key, boolean value);
    /** putInteger */
    Preferences a(String key, int value);
    /** putFloat */
    Preferences a(String key, float value);
    /** putString */
    Preferences a(String key, String value);
    /** flush: writes the puts */
    void b();
}
