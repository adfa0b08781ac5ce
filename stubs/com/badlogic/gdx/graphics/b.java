/* Stand-in for libGDX (Color under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public class b extends Color {
    public b(float r, float g, float b, float a) { super(r, g, b, a); }
}
