/* Stand-in for libGDX (Box2D CircleShape): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }

    public void setRadius(float radius) { shape.m_radius = radius; }

    /** setRadius */
    public void a(float radius) { setRadius(radius); }

    /** setPosition: the centre relative to the body */
    public void a(Vector2 position) {
        ((org.jbox2d.collision.shapes.CircleShape) shape).m_p.set(position.d, position.e);
    }
}
