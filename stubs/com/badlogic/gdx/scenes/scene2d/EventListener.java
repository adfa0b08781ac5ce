/* Stand-in for libGDX (EventListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /** Returns true if the event was handled. */
    boolean handle(Event event);
}
