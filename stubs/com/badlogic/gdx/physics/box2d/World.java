/* Stand-in for libGDX (Box2D World): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/** The physics world: a jbox2d World, with its contact callbacks handed on to the game's listener. */
public class World {
    final org.jbox2d.dynamics.World world;
    private final Contact contact = new Contact();
    private final Manifold manifold = new Manifold();
    private final ContactImpulse impulse = new ContactImpulse();

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
        world.setAllowSleep(doSleep);
    }

    /** setContactListener */
    public void a(final ContactListener listener) {
        world.setContactListener(listener == null ? null : new org.jbox2d.callbacks.ContactListener() {
            public void beginContact(org.jbox2d.dynamics.contacts.Contact c) { contact.contact = c; listener.a(contact); }
            public void endContact(org.jbox2d.dynamics.contacts.Contact c) { contact.contact = c; listener.b(contact); }
            public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) { contact.contact = c; listener.a(contact, manifold); }
            public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) { contact.contact = c; listener.a(contact, impulse); }
        });
    }

    public Body createBody(BodyDef def) {
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        bd.type = def.a == BodyDef.BodyType.DynamicBody ? org.jbox2d.dynamics.BodyType.DYNAMIC : org.jbox2d.dynamics.BodyType.STATIC;
        bd.position.set(def.b_3.d, def.b_3.e);
        bd.fixedRotation = def.j;
        bd.bullet = def.k;
        return new Body(world.createBody(bd));
    }

    /** createBody */
    public Body a(BodyDef def) { return createBody(def); }

    /** destroyBody: also takes its fixtures and joints out of the world. */
    public void destroyBody(Body body) { world.destroyBody(body.body); }

    /** destroyBody */
    public void a(Body body) { destroyBody(body); }

    public Joint createJoint(JointDef def) {
        org.jbox2d.dynamics.joints.JointDef jd = def.b();
        jd.bodyA = def.b.body;
        jd.bodyB = def.c.body;
        jd.collideConnected = def.d;
        return def.a(world.createJoint(jd));
    }

    /** createJoint */
    public Joint a(JointDef def) { return createJoint(def); }

    /** destroyJoint */
    public void a(Joint joint) { world.destroyJoint(joint.joint); }

    /** step(timeStep, velocityIterations, positionIterations) */
    public void a(float timeStep, int velocityIterations, int positionIterations) {
        world.step(timeStep, velocityIterations, positionIterations);
    }
}
