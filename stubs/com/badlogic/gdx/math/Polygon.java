/* Stand-in for libGDX (Polygon): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

/** Local vertices moved by origin, rotation and position, as libGDX transforms them. */
public class Polygon {
    private float[] localVertices = new float[0];
    private float x, y, originX, originY, rotation;

    public void setVertices(float[] vertices) {
        localVertices = vertices;
    }

    /** setOrigin */
    public void a(float originX, float originY) { this.originX = originX; this.originY = originY; }

    /** setPosition */
    public void b(float x, float y) { this.x = x; this.y = y; }

    /** setRotation, in degrees */
    public void a(float degrees) { rotation = degrees; }

    /** The vertices rotated about the origin, then moved by the position. */
    private float[] transformedVertices() {
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float[] out = new float[localVertices.length];
        for (int i = 0; i < out.length; i += 2) {
            float px = localVertices[i] - originX, py = localVertices[i + 1] - originY;
            out[i] = cos * px - sin * py + x + originX;
            out[i + 1] = sin * px + cos * py + y + originY;
        }
        return out;
    }

    /** contains the point (even-odd rule on the transformed vertices) */
    public boolean c(float px, float py) {
        float[] v = transformedVertices();
        int n = v.length;
        boolean inside = false;
        for (int i = 0, j = n - 2; i < n; j = i, i += 2) {
            float xi = v[i], yi = v[i + 1], xj = v[j], yj = v[j + 1];
            if ((yi > py) != (yj > py) && px < (xj - xi) * (py - yi) / (yj - yi) + xi) inside = !inside;
        }
        return inside;
    }
}
