/* Stand-in for libGDX (InputListener): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;


/**
 * Turns input events into touchDown, touchUp and touchDragged calls, with the point in the
 * listener actor's coordinates. A touchDown that returns true makes this listener the touch focus
 * of that pointer, so it gets the drags and the touchUp.
 */
public class InputListener implements EventListener {
    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent event = (InputEvent) e;
        Actor actor = event.getListenerActor();
        float x = actor.toLocalX(event.getStageX());
        float y = actor.toLocalY(event.getStageY());
        switch (event.getType()) {
        case touchDown:
            boolean handled = touchDown(event, x, y, event.getPointer(), event.getButton());
            if (handled && event.getStage() != null)
                event.getStage().addTouchFocus(this, actor, event.getTarget(), event.getPointer(), event.getButton());
            return handled;
        case touchUp:
            touchUp(event, x, y, event.getPointer(), event.getButton());
            return true;
        default:
            touchDragged(event, x, y, event.getPointer());
            return true;
        }
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return false; }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) { }

    public void touchDragged(InputEvent event, float x, float y, int pointer) { }
}
