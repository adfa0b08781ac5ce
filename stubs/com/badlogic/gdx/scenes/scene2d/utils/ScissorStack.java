/* Stand-in for libGDX (ScissorStack): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ScissorStack {
    /**
     * Writes into scissor the screen rectangle of area: its corners are transformed by
     * batchTransform and projected by the camera onto the given viewport.
     */
    public static void calculateScissors(Camera camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
            Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        Vector3 corner = toScreen(camera, viewportX, viewportY, viewportWidth, viewportHeight, batchTransform, area.c, area.d);
        scissor.c = corner.a;
        scissor.d = corner.b;
        corner = toScreen(camera, viewportX, viewportY, viewportWidth, viewportHeight, batchTransform, area.c + area.e, area.d + area.f);
        scissor.e = corner.a - scissor.c;
        scissor.f = corner.b - scissor.d;
    }

    private static Vector3 toScreen(Camera camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
            Matrix4 transform, float x, float y) {
        float[] m = transform.val;
        Vector3 point = new Vector3(m[0] * x + m[4] * y + m[12], m[1] * x + m[5] * y + m[13], m[2] * x + m[6] * y + m[14]);
        camera.project(point, viewportX, viewportY, viewportWidth, viewportHeight);
        return point;
    }
}
