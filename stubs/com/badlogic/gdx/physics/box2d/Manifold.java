/* Stand-in for libGDX (Box2D Manifold): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** Manifold: handed to preSolve; the game reads nothing from it. */
public class Manifold {
    Manifold() { }
}
