/* Stand-in for libGDX (ChangeListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/** Calls changed(event, actor) for each ChangeEvent, with the actor that changed. */
public abstract class ChangeListener implements EventListener {
    /** Fired when a button's checked state or a slider's value changes. */
    public static class ChangeEvent extends Event {
    }

    @Override
    public boolean handle(Event event) {
        if (!(event instanceof ChangeEvent)) return false;
        changed((ChangeEvent) event, event.getTarget());
        return false;
    }

    public abstract void changed(ChangeEvent event, Actor actor);
}
