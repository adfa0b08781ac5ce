/* Stand-in for libGDX (PolygonSprite): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class PolygonSprite {
    private final PolygonRegion region;

    public PolygonSprite(PolygonRegion region) { this.region = region; }

    /** draw: does nothing. */
    public void a(ShapeRenderer renderer) { }
}
