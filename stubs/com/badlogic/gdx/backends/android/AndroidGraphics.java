/* Stand-in for libGDX (AndroidGraphics): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Graphics;

/** The size of the backend's view in pixels; a frame lasts 1/60 s. */
public class AndroidGraphics implements Graphics {
    private final android.view.View view;

    public AndroidGraphics(android.view.View view) { this.view = view; }

    public int getWidth() { return view.getWidth(); }
    public int getHeight() { return view.getHeight(); }
    public int a() { return getWidth(); }
    public int b() { return getHeight(); }
    public float getDeltaTime() { return 1 / 60f; }
}
