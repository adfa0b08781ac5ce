/* Stand-in for libGDX (Box2D BodyDef): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** What createBody reads; the body keeps no link to it. */
public class BodyDef {
    public enum BodyType {
        StaticBody, DynamicBody
    }

    /** type */
    public BodyType a = BodyType.StaticBody;
    /** position */
    public final Vector2 b_3 = new Vector2();
    /** fixedRotation */
    public boolean j;
    /** bullet */
    public boolean k;
}
