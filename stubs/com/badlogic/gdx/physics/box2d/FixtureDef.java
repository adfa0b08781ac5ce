/* Stand-in for libGDX (Box2D FixtureDef): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** What createFixture reads; the shape is copied, so it may be disposed afterwards. */
public class FixtureDef {
    /** shape */
    public Shape a;
    /** friction */
    public float b = 0.2f;
    /** restitution */
    public float c;
    /** density */
    public float d;
    /** isSensor */
    public boolean e;
}
