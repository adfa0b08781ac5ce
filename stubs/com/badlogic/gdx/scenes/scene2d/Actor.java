/* Stand-in for libGDX (Actor): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;

/** The scene2d Actor: bounds in its parent's coordinates, visibility, colour and listeners. */
public class Actor {
    private Group parent;
    private float x, y, width, height;
    private boolean visible = true;
    private Color color = new Color(1, 1, 1, 1);
    private final List<EventListener> listeners = new ArrayList<>();

    /** Actors run no actions here; groups pass the call on to their children. */
    public void act(float delta) { }

    public Group getParent() { return parent; }

    /** Called by Group when the actor is added or removed. */
    public void setParent(Group parent) { this.parent = parent; }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        if (this.width == width && this.height == height) return;
        this.width = width;
        this.height = height;
        sizeChanged();
    }

    public void setWidth(float width) { setSize(width, height); }
    public void setHeight(float height) { setSize(width, height); }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    /** Called when the size changed. */
    protected void sizeChanged() { }

    /** The size a Table gives this actor; plain actors keep their own size. */
    public float getPrefWidth() { return width; }
    public float getPrefHeight() { return height; }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public Color getColor() { return color; }
    public void setColor(float red, float green, float blue, float alpha) { color = new Color(red, green, blue, alpha); }

    public boolean addListener(EventListener listener) {
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    /** Removes this actor from its parent, if any. */
    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    /** The top-most visible actor at the point, given in this actor's coordinates, or null. */
    public Actor hit(float x, float y) {
        return visible && x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** The stage point in this actor's coordinates (actors are never rotated or scaled here). */
    public float toLocalX(float stageX) {
        for (Actor actor = this; actor != null; actor = actor.parent) stageX -= actor.x;
        return stageX;
    }

    public float toLocalY(float stageY) {
        for (Actor actor = this; actor != null; actor = actor.parent) stageY -= actor.y;
        return stageY;
    }

    /** Hands the event to this actor's listeners, then to those of each ancestor. */
    public void fire(Event event) {
        if (event.getTarget() == null) event.setTarget(this);
        for (Actor actor = this; actor != null; actor = actor.parent) {
            event.setListenerActor(actor);
            for (EventListener listener : new ArrayList<>(actor.listeners))
                if (listener.handle(event)) event.handle();
        }
    }

    // The short names the game calls.

    /** setPosition */
    public void a(float x, float y) { setPosition(x, y); }
    /** setBounds */
    public void a(float x, float y, float width, float height) { setBounds(x, y, width, height); }
    /** setSize */
    public void c(float width, float height) { setSize(width, height); }
    /** setWidth */
    public void b(float width) { setWidth(width); }
    /** setHeight */
    public void c(float height) { setHeight(height); }
    /** getX */
    public float i() { return getX(); }
    /** getY */
    public float j() { return getY(); }
    /** getWidth */
    public float k() { return getWidth(); }
    /** getHeight */
    public float l() { return getHeight(); }
    /** setVisible */
    public void a(boolean visible) { setVisible(visible); }
    /** isVisible */
    public boolean h() { return isVisible(); }
    /** addListener */
    public boolean a(EventListener listener) { return addListener(listener); }
    /** remove */
    public boolean a() { return remove(); }
    /** setColor */
    public void b(float red, float green, float blue, float alpha) { setColor(red, green, blue, alpha); }
}
