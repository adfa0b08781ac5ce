/* Stand-in for libGDX (OrthographicCamera under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public class l extends OrthographicCamera {
    public l() { }
    public l(float viewportWidth, float viewportHeight) { super(viewportWidth, viewportHeight); }
}
