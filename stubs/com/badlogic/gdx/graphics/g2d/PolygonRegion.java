/* Stand-in for libGDX (PolygonRegion): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

/** A region filled by triangles: vertices as x,y pairs and three indices per triangle. */
public class PolygonRegion {
    final TextureRegion region;
    final float[] vertices;
    final short[] triangles;

    public PolygonRegion(TextureRegion region, float[] vertices, short[] triangles) {
        this.region = region;
        this.vertices = vertices;
        this.triangles = triangles;
    }
}
