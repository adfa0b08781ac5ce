/* Stand-in for libGDX (Box2D ContactImpulse): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** ContactImpulse: handed to postSolve; the game reads nothing from it. */
public class ContactImpulse {
    ContactImpulse() { }
}
