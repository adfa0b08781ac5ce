/* Stand-in for libGDX (InputEvent): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

/** A touch on the stage, in stage coordinates. */
public class InputEvent extends Event {
    public enum Type { touchDown, touchUp, touchDragged }

    private Type type;
    private float stageX, stageY;
    private int pointer, button;

    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public float getStageX() { return stageX; }
    public void setStageX(float stageX) { this.stageX = stageX; }
    public float getStageY() { return stageY; }
    public void setStageY(float stageY) { this.stageY = stageY; }
    public int getPointer() { return pointer; }
    public void setPointer(int pointer) { this.pointer = pointer; }
    public int getButton() { return button; }
    public void setButton(int button) { this.button = button; }
}
