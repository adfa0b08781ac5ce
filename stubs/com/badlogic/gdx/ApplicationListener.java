/* Stand-in for libGDX (ApplicationListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();
    void resize(int width, int height);
    void render();
    void pause();
    void resume();
    void dispose();
}
