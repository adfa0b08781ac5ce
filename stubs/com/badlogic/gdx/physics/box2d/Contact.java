/* Stand-in for libGDX (Box2D Contact): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

/** The contact a listener callback is about; only valid during that callback. */
public class Contact {
    org.jbox2d.dynamics.contacts.Contact contact;

    Contact() { }

    /** getFixtureA */
    public Fixture a() { return (Fixture) contact.getFixtureA().getUserData(); }

    /** getFixtureB */
    public Fixture b() { return (Fixture) contact.getFixtureB().getUserData(); }
}
