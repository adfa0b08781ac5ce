/* Stand-in for libGDX (Rectangle under its readable name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class Rectangle extends aj {
    public Rectangle() { }
    public Rectangle(float x, float y, float width, float height) { super(x, y, width, height); }
}
