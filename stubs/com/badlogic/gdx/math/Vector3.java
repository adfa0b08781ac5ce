/* Stand-in for libGDX (Vector3): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

public class Vector3 {
    /** x */
    public float a;
    /** y */
    public float b;
    /** z */
    public float c;
    public Vector3() { }
    public Vector3(float x, float y, float z) { set(x, y, z); }
    public Vector3 set(float x, float y, float z) { this.a = x; this.b = y; this.c = z; return this; }

    /** Multiplies this point by the matrix, dividing by w (used by the camera). */
    public Vector3 prj(Matrix4 matrix) {
        float[] m = matrix.val;
        float w = 1f / (a * m[3] + b * m[7] + c * m[11] + m[15]);
        return set((a * m[0] + b * m[4] + c * m[8] + m[12]) * w,
                (a * m[1] + b * m[5] + c * m[9] + m[13]) * w,
                (a * m[2] + b * m[6] + c * m[10] + m[14]) * w);
    }
}
