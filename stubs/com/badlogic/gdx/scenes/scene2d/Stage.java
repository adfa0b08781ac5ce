/* Stand-in for libGDX (Stage): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Holds the actors in world units of its viewport. A touch is mapped through the viewport, the
 * top-most visible actor under it gets the touchDown (then its ancestors), and the listeners that
 * take it get that pointer's drags and touchUp. Nothing is drawn.
 */
public class Stage implements InputProcessor {
    private final FitViewport viewport;
    private final com.badlogic.gdx.graphics.g2d.Batch batch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
    private final Group root = new Group();
    private final List<TouchFocus> touchFocuses = new ArrayList<>();

    private static class TouchFocus {
        EventListener listener;
        Actor listenerActor, target;
        int pointer, button;
    }

    public Stage(FitViewport viewport) {
        this.viewport = viewport;
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
    }

    public FitViewport getViewport() { return viewport; }

    /** World width of the viewport. */
    public float getWidth() { return viewport.getWorldWidth(); }

    public float getHeight() { return viewport.getWorldHeight(); }

    public com.badlogic.gdx.graphics.g2d.Batch getBatch() { return batch; }

    /** Disposes the batch the stage made for itself. */
    public void dispose() { ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).dispose(); }

    public void addActor(Actor actor) { root.addActor(actor); }

    /** The actors added to the stage, bottom-most first. */
    public List<Actor> getActors() { return root.getChildren(); }

    /** Acts with the frame time, at most 1/30 s. */
    public void act() { act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f)); }

    public void act(float delta) { root.act(delta); }

    /** Only updates the camera: nothing is drawn. */
    public void draw() { viewport.getCamera().update(); }

    /** The top-most visible actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY) { return root.hit(stageX, stageY); }

    void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    private InputEvent event(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
        Vector3 point = viewport.a(new Vector3(screenX, screenY, 0));
        InputEvent event = new InputEvent();
        event.setStage(this);
        event.setType(type);
        event.setStageX(point.a);
        event.setStageY(point.b);
        event.setPointer(pointer);
        event.setButton(button);
        return event;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        InputEvent event = event(InputEvent.Type.touchDown, screenX, screenY, pointer, button);
        Actor target = hit(event.getStageX(), event.getStageY());
        if (target == null) return false;
        event.setTarget(target);
        target.fire(event);
        return event.isHandled();
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return toFocus(event(InputEvent.Type.touchUp, screenX, screenY, pointer, button), true);
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return toFocus(event(InputEvent.Type.touchDragged, screenX, screenY, pointer, 0), false);
    }

    /** Hands the event to the touch focus listeners of its pointer; a touchUp ends their focus. */
    private boolean toFocus(InputEvent event, boolean up) {
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != event.getPointer() || (up && focus.button != event.getButton())) continue;
            if (up && !touchFocuses.remove(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            if (focus.listener.handle(event)) event.handle();
        }
        return event.isHandled();
    }

    // The short names the game calls.

    /** getWidth */
    public float i() { return getWidth(); }
    /** getHeight */
    public float j() { return getHeight(); }
    /** addActor */
    public void b(Actor actor) { addActor(actor); }
    /** getViewport */
    public FitViewport h() { return getViewport(); }
    /** act */
    public void b() { act(); }
    /** draw */
    public void a() { draw(); }
    /** getBatch */
    public com.badlogic.gdx.graphics.g2d.Batch g() { return getBatch(); }
    /** touchDown */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) { return touchDown(screenX, screenY, pointer, button); }
    /** touchUp */
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) { return touchUp(screenX, screenY, pointer, button); }
    /** touchDragged */
    @Override
    public boolean a(int screenX, int screenY, int pointer) { return touchDragged(screenX, screenY, pointer); }
}
