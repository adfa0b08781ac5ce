/* Stand-in for libGDX (Event): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.b_2;

/** An event fired at a target actor and passed to its listeners and its ancestors' listeners. */
public class Event {
    private Stage stage;
    private b_2 target, listenerActor;
    private boolean handled;

    public Stage getStage() { return stage; }
    public void setStage(Stage stage) { this.stage = stage; }
    public b_2 getTarget() { return target; }
    public void setTarget(b_2 target) { this.target = target; }
    /** The actor whose listener is being called. */
    public b_2 getListenerActor() { return listenerActor; }
    public void setListenerActor(b_2 listenerActor) { this.listenerActor = listenerActor; }
    /** Marks the event handled; the stage then reports the input as used. */
    public void handle() { handled = true; }
    public boolean isHandled() { return handled; }
}
