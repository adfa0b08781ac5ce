/* Stand-in for libGDX (Box2D Shape): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** A shape being set up for a FixtureDef. */
public abstract class Shape {
    final org.jbox2d.collision.shapes.Shape shape;

    Shape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }

    /** dispose: nothing to free here. */
    public void a() { }
}
