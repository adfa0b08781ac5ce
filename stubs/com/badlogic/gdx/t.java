/* Stand-in for libGDX (Screen under its short name, whose render and resize are a(float) and a_(int, int)): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface t extends Screen {
    void a(float delta);
    void a_(int width, int height);
    default void render(float delta) { a(delta); }
    default void resize(int width, int height) { a_(width, height); }
}
