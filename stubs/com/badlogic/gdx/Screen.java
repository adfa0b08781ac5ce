/* Stand-in for libGDX (Screen): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Screen {
    /** show */
    void a();
    void render(float delta);
    void resize(int width, int height);
    /** pause */
    void b();
    /** resume */
    void c();
    /** hide */
    void d();
}
