/* Stand-in for libGDX (Box2D RevoluteJoint): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.physics.box2d.Joint;

public class RevoluteJoint extends Joint {
    private final org.jbox2d.dynamics.joints.RevoluteJoint revolute;

    RevoluteJoint(org.jbox2d.dynamics.joints.RevoluteJoint joint) {
        super(joint);
        revolute = joint;
    }

    /** enableMotor */
    public void a(boolean enable) { revolute.enableMotor(enable); }

    /** setMotorSpeed, radians per second */
    public void a(float speed) { revolute.setMotorSpeed(speed); }

    /** setMaxMotorTorque */
    public void b(float torque) { revolute.setMaxMotorTorque(torque); }
}
