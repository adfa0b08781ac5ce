/* Stand-in for libGDX (Box2D Fixture): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    org.jbox2d.dynamics.Fixture fixture;
    private Object userData;

    Fixture() { }

    /** isSensor */
    public boolean a() { return fixture.isSensor(); }

    /** getUserData */
    public Object c() { return userData; }

    /** setUserData */
    public void a(Object userData) { this.userData = userData; }
}
