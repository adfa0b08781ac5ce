/* Stand-in for libGDX (Drawable): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.utils;

/** A picture a widget shows; nothing is drawn here, only its minimum size counts. */
public interface Drawable {
    float getMinWidth();
    float getMinHeight();
}
