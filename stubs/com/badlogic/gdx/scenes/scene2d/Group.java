/* Stand-in for libGDX (Group): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.f.a.b_2;

/** An actor holding children, which are positioned in its coordinates. */
public class Group extends b_2 {
    private final List<b_2> children = new ArrayList<>();

    /** The children, bottom-most first (the order they are hit-tested in reverse). */
    public List<b_2> getChildren() { return children; }

    public void addActor(b_2 actor) {
        actor.remove();
        children.add(actor);
        actor.setParent(this);
    }

    public boolean removeActor(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.setParent(null);
        return true;
    }

    public void clearChildren() {
        for (b_2 child : children) child.setParent(null);
        children.clear();
    }

    @Override
    public void act(float delta) {
        for (b_2 child : new ArrayList<>(children)) child.act(delta);
    }

    /** The top-most child under the point, else this group if the point is inside it. */
    @Override
    public b_2 hit(float x, float y) {
        if (!isVisible()) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            b_2 hit = child.hit(x - child.getX(), y - child.getY());
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
