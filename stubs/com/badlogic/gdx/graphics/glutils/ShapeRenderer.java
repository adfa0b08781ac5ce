/* Stand-in for libGDX (ShapeRenderer): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

/** Keeps the begin/end state and the projection; draws nothing. */
public class ShapeRenderer {
    private boolean drawing, disposed;
    private final Matrix4 projection = new Matrix4();

    /** dispose: nothing native is held, but a disposed renderer can't begin again. */
    public void dispose() { disposed = true; }

    /** setProjectionMatrix (copied) */
    public void a(Matrix4 matrix) { projection.set(matrix); }

    /** begin */
    public void a() {
        if (disposed) throw new IllegalStateException("ShapeRenderer is disposed.");
        if (drawing) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        drawing = true;
    }

    /** end */
    public void b() { drawing = false; }
}
