/* Stand-in for libGDX (PolygonSprite): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

public class y {
    private final v region;

    public y(v region) { this.region = region; }

    /** draw: does nothing. */
    public void a(z renderer) { }
}
