/* Stand-in for libGDX (Box2D EdgeShape): written from Owl Coaster's callers, only the members it calls; simulated by jbox2d. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** A line segment, with optional ghost vertices before and after it for smooth chains. */
public class EdgeShape extends Shape {
    private final org.jbox2d.collision.shapes.EdgeShape edge;

    public EdgeShape() {
        super(new org.jbox2d.collision.shapes.EdgeShape());
        edge = (org.jbox2d.collision.shapes.EdgeShape) shape;
    }

    /** set(v1, v2) */
    public void a(Vector2 v1, Vector2 v2) {
        edge.m_vertex1.set(v1.d, v1.e);
        edge.m_vertex2.set(v2.d, v2.e);
    }

    /** setHasVertex0 */
    public void a(boolean hasVertex0) { edge.m_hasVertex0 = hasVertex0; }

    /** setHasVertex3 */
    public void b(boolean hasVertex3) { edge.m_hasVertex3 = hasVertex3; }

    /** setVertex0: the ghost vertex before v1 */
    public void a(Vector2 v0) { edge.m_vertex0.set(v0.d, v0.e); }

    /** setVertex3: the ghost vertex after v2 */
    public void b(Vector2 v3) { edge.m_vertex3.set(v3.d, v3.e); }
}
