/* Stand-in for libGDX (Vector3 under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class am extends Vector3 {
    public am() { }
    public am(float x, float y, float z) { super(x, y, z); }
}
