/* Stand-in for libGDX (AndroidGL20): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

/** Nothing is drawn: every call does nothing. */
public class AndroidGL20 implements GL20 {
    public void glClearColor(float red, float green, float blue, float alpha) { }
    public void glClear(int mask) { }
    public void glViewport(int x, int y, int width, int height) { }
}
