/* Stand-in for libGDX (GL20): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 0x4000;
    void glClearColor(float red, float green, float blue, float alpha);
    void glClear(int mask);
    void glViewport(int x, int y, int width, int height);
}
