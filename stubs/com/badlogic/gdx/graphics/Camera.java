/* Stand-in for libGDX (Camera): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/** Looks down -z with y up; update() must fill combined and invProjectionView. */
public abstract class Camera {
    /** position */
    public final Vector3 a = new Vector3();
    /** combined (projection times view) */
    public final Matrix4 f = new Matrix4();
    /** inverse of combined */
    public final Matrix4 invProjectionView = new Matrix4();
    public float near = 1, far = 100;
    public float viewportWidth, viewportHeight;

    public abstract void update();

    /** update */
    public void a() { update(); }

    /** World to screen (y up, origin at the bottom left), in place. */
    public Vector3 project(Vector3 worldCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        worldCoords.prj(f);
        worldCoords.a = viewportWidth * (worldCoords.a + 1) / 2 + viewportX;
        worldCoords.b = viewportHeight * (worldCoords.b + 1) / 2 + viewportY;
        worldCoords.c = (worldCoords.c + 1) / 2;
        return worldCoords;
    }

    /** Screen (y down, origin at the top left of the whole screen) to world, in place. */
    public Vector3 unproject(Vector3 screenCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        float x = screenCoords.a - viewportX;
        float y = Gdx.graphics.getHeight() - screenCoords.b - viewportY;
        screenCoords.a = 2 * x / viewportWidth - 1;
        screenCoords.b = 2 * y / viewportHeight - 1;
        screenCoords.c = 2 * screenCoords.c - 1;
        return screenCoords.prj(invProjectionView);
    }
}
