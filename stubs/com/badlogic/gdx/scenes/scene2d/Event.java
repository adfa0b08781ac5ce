/* Stand-in for libGDX (Event): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;


/** An event fired at a target actor and passed to its listeners and its ancestors' listeners. */
public class Event {
    private Stage stage;
    private Actor target, listenerActor;
    private boolean handled;

    public Stage getStage() { return stage; }
    public void setStage(Stage stage) { this.stage = stage; }
    public Actor getTarget() { return target; }
    public void setTarget(Actor target) { this.target = target; }
    /** The actor whose listener is being called. */
    public Actor getListenerActor() { return listenerActor; }
    public void setListenerActor(Actor listenerActor) { this.listenerActor = listenerActor; }
    /** Marks the event handled; the stage then reports the input as used. */
    public void handle() { handled = true; }
    public boolean isHandled() { return handled; }
}
