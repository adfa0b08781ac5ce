/* Stand-in for libGDX (Box2D ContactListener): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** Called by World during a step. */
public interface ContactListener {
    /** beginContact */
    void a(Contact contact);

    /** endContact */
    void b(Contact contact);

    /** preSolve */
    void a(Contact contact, Manifold oldManifold);

    /** postSolve */
    void a(Contact contact, ContactImpulse impulse);
}
