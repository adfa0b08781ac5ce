/* Stand-in for libGDX (Input): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor processor);
    InputProcessor getInputProcessor();
}
