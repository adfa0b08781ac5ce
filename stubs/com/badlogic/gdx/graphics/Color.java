/* Stand-in for libGDX (Color): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public class Color {
    /** RED */
    public static final Color d = new Color(1, 0, 0, 1);
    /** YELLOW */
    public static final Color e = new Color(1, 1, 0, 1);

    public float r, g, b, a;
    public Color(float r, float g, float b, float a) { this.r = r; this.g = g; this.b = b; this.a = a; }
}
