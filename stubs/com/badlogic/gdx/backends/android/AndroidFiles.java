/* Stand-in for libGDX (AndroidFiles): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

/** The game's files are the activity's assets. */
public class AndroidFiles implements Files {
    private final android.content.res.AssetManager assets;

    public AndroidFiles(android.content.res.AssetManager assets) { this.assets = assets; }

    public FileHandle b(String path) { return new AndroidFileHandle(assets, path); }
}
