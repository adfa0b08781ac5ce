/* Stand-in for libGDX (Box2D Body): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/** A rigid body; the vectors it returns are its own and are refilled on each call. */
public class Body {
    final org.jbox2d.dynamics.Body body;
    private final Vector2 position = new Vector2();
    private final Vector2 worldCenter = new Vector2();
    private final Vector2 linearVelocity = new Vector2();

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
    }

    private static Vector2 fill(Vector2 out, Vec2 v) {
        out.d = v.x;
        out.e = v.y;
        return out;
    }

    /** getPosition */
    public Vector2 a() { return fill(position, body.getPosition()); }

    /** getAngle, in radians */
    public float b() { return body.getAngle(); }

    /** getWorldCenter */
    public Vector2 c() { return fill(worldCenter, body.getWorldCenter()); }

    /** getLinearVelocity */
    public Vector2 d() { return fill(linearVelocity, body.getLinearVelocity()); }

    /** applyForceToCenter(force, wake) */
    public void a(Vector2 force, boolean wake) {
        if (wake) body.setAwake(true);
        if (body.isAwake()) body.applyForceToCenter(new Vec2(force.d, force.e));
    }

    /** applyLinearImpulse(impulse, point, wake) */
    public void a(Vector2 impulse, Vector2 point, boolean wake) {
        if (wake) body.setAwake(true);
        if (body.isAwake()) body.applyLinearImpulse(new Vec2(impulse.d, impulse.e), new Vec2(point.d, point.e));
    }

    public Fixture createFixture(FixtureDef def) {
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = def.a.shape;
        fd.friction = def.b;
        fd.restitution = def.c;
        fd.density = def.d;
        fd.isSensor = def.e;
        Fixture fixture = new Fixture();
        fd.userData = fixture;
        fixture.fixture = body.createFixture(fd);
        return fixture;
    }

    /** createFixture */
    public Fixture a(FixtureDef def) { return createFixture(def); }

    /** destroyFixture */
    public void a(Fixture fixture) { body.destroyFixture(fixture.fixture); }
}
