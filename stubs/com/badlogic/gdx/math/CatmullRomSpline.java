/* Stand-in for libGDX (CatmullRomSpline): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class CatmullRomSpline {
    /** controlPoints: the array exactly as passed to a(points, continuous) */
    public Vector2[] a;
    private boolean continuous;
    private int spanCount;

    /** set: a continuous spline closes back to the first point; otherwise the first and last points only shape the ends. */
    public CatmullRomSpline a(Vector2[] controlPoints, boolean continuous) {
        this.a = controlPoints;
        this.continuous = continuous;
        this.spanCount = continuous ? controlPoints.length : controlPoints.length - 3;
        return this;
    }

    /** valueAt: the point at t in [0, 1] over the whole spline, written into out. */
    public Vector2 a(Vector2 out, float t) {
        float u = t * spanCount;
        int span = (t >= 1f) ? spanCount - 1 : (int) u;
        u -= span;
        return calculate(out, continuous ? span : span + 1, u);
    }

    /** Catmull-Rom between points[i] and points[i + 1], with u in [0, 1]. */
    private Vector2 calculate(Vector2 out, int i, float u) {
        Vector2[] points = a;
        int n = points.length;
        float u2 = u * u, u3 = u2 * u;
        float x = points[i].d * (1.5f * u3 - 2.5f * u2 + 1f), y = points[i].e * (1.5f * u3 - 2.5f * u2 + 1f);
        if (continuous || i > 0) {
            Vector2 p = points[(n + i - 1) % n];
            float w = -0.5f * u3 + u2 - 0.5f * u;
            x += p.d * w; y += p.e * w;
        }
        if (continuous || i < n - 1) {
            Vector2 p = points[(i + 1) % n];
            float w = -1.5f * u3 + 2f * u2 + 0.5f * u;
            x += p.d * w; y += p.e * w;
        }
        if (continuous || i < n - 2) {
            Vector2 p = points[(i + 2) % n];
            float w = 0.5f * u3 - 0.5f * u2;
            x += p.d * w; y += p.e * w;
        }
        return out.set(x, y);
    }
}
