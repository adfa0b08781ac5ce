/* Stand-in for libGDX (BitmapFont under its readable name, for the constructors): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class BitmapFont extends b {
    /** The page image is not read: nothing is drawn. */
    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) { super(fontFile); }
    public BitmapFont(FileHandle fontFile) { super(fontFile); }
}
