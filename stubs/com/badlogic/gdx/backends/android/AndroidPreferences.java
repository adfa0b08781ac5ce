/* Stand-in for libGDX (AndroidPreferences): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import java.util.Map;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/** Preferences on one SharedPreferences file: puts go to an editor until the flush commits them. */
public class AndroidPreferences implements Preferences {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences prefs) { this.prefs = prefs; }

    public boolean a(String key) { return prefs.getBoolean(key, false); }
    public int b(String key) { return prefs.getInt(key, 0); }
    public float c(String key) { return prefs.getFloat(key, 0); }
    public String d(String key) { return prefs.getString(key, ""); }
    public boolean e(String key) { return prefs.contains(key); }
    public Map<String, ?> a() { return prefs.getAll(); }

    public Preferences a(String key, boolean value) { edit().putBoolean(key, value); return this; }
    public Preferences a(String key, int value) { edit().putInt(key, value); return this; }
    public Preferences a(String key, float value) { edit().putFloat(key, value); return this; }
    public Preferences a(String key, String value) { edit().putString(key, value); return this; }

    public void b() {
        if (editor != null) {
            // This stub writes with commit, which blocks until the file is saved, while libGDX's
            // flush uses apply, which saves in the background.
            editor.commit();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = prefs.edit();
        return editor;
    }
}
