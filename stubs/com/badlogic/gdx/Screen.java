/* Stand-in for libGDX (Screen): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Screen {
    void show();
    void render(float delta);
    void resize(int width, int height);
    void pause();
    void resume();
    void hide();
}
