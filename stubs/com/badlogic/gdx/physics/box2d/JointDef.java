/* Stand-in for libGDX (Box2D JointDef): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** What createJoint reads. */
public abstract class JointDef {
    /** bodyA */
    public Body b;
    /** bodyB */
    public Body c;
    /** collideConnected */
    public boolean d;

    /** The jbox2d definition with this kind's own values; World adds the bodies. */
    protected abstract org.jbox2d.dynamics.joints.JointDef b();

    /** The game's joint around the one jbox2d made from b(). */
    protected Joint a(org.jbox2d.dynamics.joints.Joint joint) { return new Joint(joint); }
}
