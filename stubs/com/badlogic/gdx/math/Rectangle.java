/* Stand-in for libGDX (Rectangle): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class Rectangle {
    /** x, y, width, height */
    public float c, d, e, f;
    public Rectangle() { }
    public Rectangle(float x, float y, float width, float height) { c = x; d = y; e = width; f = height; }

    /** contains the point (edges included) */
    public boolean a(float x, float y) {
        return c <= x && x <= c + e && d <= y && y <= d + f;
    }
}
