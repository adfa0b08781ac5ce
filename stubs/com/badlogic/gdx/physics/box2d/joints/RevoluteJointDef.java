/* Stand-in for libGDX (Box2D RevoluteJointDef): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;

/** A pin between two bodies, with an optional angle limit and motor. */
public class RevoluteJointDef extends JointDef {
    /** localAnchorA */
    public final Vector2 e = new Vector2();
    /** localAnchorB */
    public final Vector2 f = new Vector2();
    /** enableLimit */
    public boolean h;
    /** lowerAngle, radians */
    public float i;
    /** upperAngle, radians */
    public float j_2;
    /** enableMotor */
    public boolean k;
    /** maxMotorTorque */
    public float m;

    @Override
    protected org.jbox2d.dynamics.joints.JointDef b() {
        org.jbox2d.dynamics.joints.RevoluteJointDef def = new org.jbox2d.dynamics.joints.RevoluteJointDef();
        def.localAnchorA.set(e.d, e.e);
        def.localAnchorB.set(f.d, f.e);
        def.enableLimit = h;
        def.lowerAngle = i;
        def.upperAngle = j_2;
        def.enableMotor = k;
        def.maxMotorTorque = m;
        return def;
    }

    @Override
    protected Joint a(org.jbox2d.dynamics.joints.Joint joint) {
        return new RevoluteJoint((org.jbox2d.dynamics.joints.RevoluteJoint) joint);
    }
}
