/* Stand-in for libGDX (EarClippingTriangulator): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

import java.util.ArrayList;
import java.util.List;

public class EarClippingTriangulator {
    /** The triangle indices (libGDX's ShortArray, reduced to what the callers read). */
    public static class ShortArray {
        private final short[] items;
        ShortArray(short[] items) { this.items = items; }
        /** toArray */
        public short[] b() { return items.clone(); }
    }

    /**
     * computeTriangles: vertices are x,y pairs of a simple polygon in either winding; each
     * three indices (into the points) form a triangle.
     */
    public ShortArray a(float[] vertices) {
        int n = vertices.length / 2;
        List<Integer> ring = new ArrayList<>();
        for (int i = 0; i < n; i++) ring.add(i);
        // Work counter-clockwise, so a convex corner turns left.
        double area = 0;
        for (int i = 0, j = n - 1; i < n; j = i++) area += vertices[j * 2] * vertices[i * 2 + 1] - vertices[i * 2] * vertices[j * 2 + 1];
        if (area < 0) java.util.Collections.reverse(ring);

        List<Short> triangles = new ArrayList<>();
        while (ring.size() > 3) {
            int size = ring.size(), ear = -1;
            for (int k = 0; k < size && ear < 0; k++) {
                if (isEar(vertices, ring, k)) ear = k;
            }
            // A degenerate polygon (e.g. collinear points) has no proper ear: clip any corner.
            if (ear < 0) ear = 0;
            triangles.add((short) (int) ring.get((ear + size - 1) % size));
            triangles.add((short) (int) ring.get(ear));
            triangles.add((short) (int) ring.get((ear + 1) % size));
            ring.remove(ear);
        }
        if (ring.size() == 3) for (int index : ring) triangles.add((short) index);

        short[] out = new short[triangles.size()];
        for (int i = 0; i < out.length; i++) out[i] = triangles.get(i);
        return new ShortArray(out);
    }

    private static boolean isEar(float[] v, List<Integer> ring, int k) {
        int size = ring.size();
        int p = ring.get((k + size - 1) % size), c = ring.get(k), nx = ring.get((k + 1) % size);
        float ax = v[p * 2], ay = v[p * 2 + 1], bx = v[c * 2], by = v[c * 2 + 1], cx = v[nx * 2], cy = v[nx * 2 + 1];
        if (cross(ax, ay, bx, by, cx, cy) <= 0) return false; // reflex or flat corner
        for (int index : ring) {
            if (index == p || index == c || index == nx) continue;
            float px = v[index * 2], py = v[index * 2 + 1];
            if (cross(ax, ay, bx, by, px, py) >= 0 && cross(bx, by, cx, cy, px, py) >= 0 && cross(cx, cy, ax, ay, px, py) >= 0) return false;
        }
        return true;
    }

    /** Twice the signed area of a, b, c: positive when they turn left. */
    private static float cross(float ax, float ay, float bx, float by, float cx, float cy) {
        return (bx - ax) * (cy - ay) - (by - ay) * (cx - ax);
    }
}
