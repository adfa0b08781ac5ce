/* Stand-in for libGDX (ClickListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Takes the touchDown of one pointer and calls clicked when that pointer is released over the
 * actor (or near where it went down).
 */
public class ClickListener extends InputListener {
    private static final float tapSquareSize = 14;
    private boolean pressed;
    private int pressedPointer = -1;
    private float touchDownX = -1, touchDownY = -1;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    /** Clicked if the pressed pointer is released over the actor. */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        if (isOver(event.getListenerActor(), x, y)) clicked(event, x, y);
        pressed = false;
        pressedPointer = -1;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != pressedPointer) return;
        pressed = isOver(event.getListenerActor(), x, y);
        if (!pressed) touchDownX = touchDownY = -1;
    }

    public void clicked(InputEvent event, float x, float y) { }

    /** Whether the point (in the actor's coordinates) is over the actor or near the touchDown. */
    public boolean isOver(Actor actor, float x, float y) {
        if (actor.hit(x, y) != null) return true;
        return touchDownX != -1 && Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }
}
