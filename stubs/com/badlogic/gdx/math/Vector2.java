/* Stand-in for libGDX (Vector2): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class Vector2 {
    /** x */
    public float d;
    /** y */
    public float e;

    public Vector2() { }
    public Vector2(float x, float y) { this.d = x; this.e = y; }

    public Vector2 set(float x, float y) { d = x; e = y; return this; }

    /** set */
    public Vector2 a(Vector2 v) { return set(v.d, v.e); }

    /** copy (a new al) */
    public al b() { return new al(d, e); }

    /** scale */
    public Vector2 b(float scalar) { d *= scalar; e *= scalar; return this; }

    /** subtract */
    public Vector2 b(Vector2 v) { return b(v.d, v.e); }

    /** subtract */
    public Vector2 b(float x, float y) { d -= x; e -= y; return this; }

    /** add */
    public Vector2 c(float x, float y) { d += x; e += y; return this; }

    /** rotate by degrees (counter-clockwise) */
    public Vector2 c(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        return set(d * cos - e * sin, d * sin + e * cos);
    }

    /** length */
    public float c() { return (float) Math.sqrt(d * d + e * e); }

    /** squared length */
    public float d() { return d * d + e * e; }

    /** normalise (a zero vector stays zero) */
    public Vector2 e() {
        float len = c();
        if (len != 0) { d /= len; e /= len; }
        return this;
    }

    /** set the angle in degrees, keeping the length */
    public Vector2 e(float degrees) {
        float len = c();
        double rad = Math.toRadians(degrees);
        return set(len * (float) Math.cos(rad), len * (float) Math.sin(rad));
    }

    /** angle in degrees from the x axis, 0..360 */
    public float f() {
        float angle = (float) Math.toDegrees(Math.atan2(e, d));
        if (angle < 0) angle += 360;
        return angle;
    }
}
