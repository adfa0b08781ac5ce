/* Stand-in for libGDX (Box2D BodyDef under its short name): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

public class a extends BodyDef {
}
