/* Stand-in for libGDX (Box2D PolygonShape): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    /** A box of half-width hx and half-height hy around the body's origin. */
    public void setAsBox(float hx, float hy) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(hx, hy);
    }

    /** A box of half-sizes hx, hy around center, turned by angle (radians). */
    public void setAsBox(float hx, float hy, Vector2 center, float angle) {
        ((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(hx, hy, new Vec2(center.d, center.e), angle);
    }

    /** setAsBox */
    public void a(float hx, float hy) { setAsBox(hx, hy); }

    /** setAsBox */
    public void a(float hx, float hy, Vector2 center, float angle) { setAsBox(hx, hy, center, angle); }
}
