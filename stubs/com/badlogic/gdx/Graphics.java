/* Stand-in for libGDX (Graphics): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Graphics {
    int getWidth();
    int getHeight();
    float getDeltaTime();
}
