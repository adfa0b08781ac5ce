/* Stand-in for libGDX (Matrix4): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

/** A 4x4 matrix in column-major order, as libGDX keeps it: val[column * 4 + row]. */
public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() { idt(); }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    public Matrix4 set(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    /** An orthographic projection looking down -z. */
    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        idt();
        val[0] = 2 / (right - left);
        val[5] = 2 / (top - bottom);
        val[10] = -2 / (far - near);
        val[12] = -(right + left) / (right - left);
        val[13] = -(top + bottom) / (top - bottom);
        val[14] = -(far + near) / (far - near);
        return this;
    }

    /** Inverts this matrix in place (Gauss-Jordan with partial pivoting). */
    public Matrix4 inv() {
        double[][] m = new double[4][8];
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) m[r][c] = val[c * 4 + r];
            m[r][4 + r] = 1;
        }
        for (int col = 0; col < 4; col++) {
            int pivot = col;
            for (int r = col + 1; r < 4; r++) if (Math.abs(m[r][col]) > Math.abs(m[pivot][col])) pivot = r;
            if (m[pivot][col] == 0) throw new RuntimeException("non-invertible matrix");
            double[] t = m[col]; m[col] = m[pivot]; m[pivot] = t;
            double p = m[col][col];
            for (int c = 0; c < 8; c++) m[col][c] /= p;
            for (int r = 0; r < 4; r++) {
                if (r == col || m[r][col] == 0) continue;
                double f = m[r][col];
                for (int c = 0; c < 8; c++) m[r][c] -= f * m[col][c];
            }
        }
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++) val[c * 4 + r] = (float) m[r][4 + c];
        return this;
    }
}
