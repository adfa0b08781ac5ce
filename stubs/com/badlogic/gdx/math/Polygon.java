/* Stand-in for libGDX (Polygon under its readable name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class Polygon extends ag {
    public Polygon() { }
}
