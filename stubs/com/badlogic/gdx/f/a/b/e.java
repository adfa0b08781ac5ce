/* Stand-in for libGDX (ChangeListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/** ChangeListener: calls a(event, actor) for each ChangeEvent, with the actor that changed. */
public abstract class e implements EventListener {
    @Override
    public boolean handle(Event event) {
        if (!(event instanceof f)) return false;
        a((f) event, event.getTarget());
        return false;
    }

    /** changed */
    public abstract void a(f event, b_2 actor);
}
