/* Stand-in for libGDX (Group): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;


/** An actor holding children, which are positioned in its coordinates. */
public class Group extends Actor {
    private final List<Actor> children = new ArrayList<>();

    /** The children, bottom-most first (the order they are hit-tested in reverse). */
    public List<Actor> getChildren() { return children; }

    public void addActor(Actor actor) {
        actor.remove();
        children.add(actor);
        actor.setParent(this);
    }

    public boolean removeActor(Actor actor) {
        if (!children.remove(actor)) return false;
        actor.setParent(null);
        return true;
    }

    public void clearChildren() {
        for (Actor child : children) child.setParent(null);
        children.clear();
    }

    @Override
    public void act(float delta) {
        for (Actor child : new ArrayList<>(children)) child.act(delta);
    }

    /** The top-most child under the point, else this group if the point is inside it. */
    @Override
    public Actor hit(float x, float y) {
        if (!isVisible()) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            Actor hit = child.hit(x - child.getX(), y - child.getY());
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
