/* Stand-in for libGDX (AndroidFileHandle): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.files.FileHandle;

/** A file of the activity's assets. */
public class AndroidFileHandle extends FileHandle {
    private final android.content.res.AssetManager assets;
    private final String path;

    public AndroidFileHandle(android.content.res.AssetManager assets, String path) {
        this.assets = assets;
        this.path = path.replace('\\', '/');
    }

    public String path() { return path; }

    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException ex) {
            throw new RuntimeException("Error reading file: " + path + " (Internal)", ex);
        }
    }

    public boolean exists() {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public String toString() { return path; }
}
