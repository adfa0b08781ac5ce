/* Stand-in for libGDX (ApplicationListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface ApplicationListener {
    /** create */
    void a();
    /** resize */
    void a(int width, int height);
    /** render */
    void b();
    /** pause */
    void c();
    /** resume */
    void d();
    /** dispose */
    void e();
}
