/* Stand-in for libGDX (SpriteBatch): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Keeps the begin/end state and the projection; draws nothing. */
public class SpriteBatch implements Batch {
    private boolean drawing, disposed;
    private final Matrix4 projection = new Matrix4();

    @Override
    public void begin() {
        if (disposed) throw new IllegalStateException("SpriteBatch is disposed.");
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    @Override
    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** begin */
    @Override
    public void a() { begin(); }

    /** end */
    @Override
    public void b() { end(); }

    /** dispose: nothing native is held, but a disposed batch can't begin again. */
    public void dispose() { disposed = true; }

    /** setProjectionMatrix (copied) */
    @Override
    public void a(Matrix4 projection) { this.projection.set(projection); }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    /** draw */
    @Override
    public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }
}
