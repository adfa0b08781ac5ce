/* Stand-in for libGDX (Box2D DistanceJointDef): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/** Keeps the two anchors length apart (rigidly). */
public class DistanceJointDef extends JointDef {
    /** localAnchorA */
    public final Vector2 e = new Vector2();
    /** localAnchorB */
    public final Vector2 f = new Vector2();
    /** length */
    public float g = 1;

    @Override
    protected org.jbox2d.dynamics.joints.JointDef b() {
        org.jbox2d.dynamics.joints.DistanceJointDef def = new org.jbox2d.dynamics.joints.DistanceJointDef();
        def.localAnchorA.set(e.d, e.e);
        def.localAnchorB.set(f.d, f.e);
        def.length = g;
        return def;
    }
}
