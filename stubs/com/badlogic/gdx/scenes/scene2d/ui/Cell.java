/* Stand-in for libGDX (Cell): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** One table cell: its actor, an optional fixed width, pads and a left alignment. */
public class Cell {
    final Table table;
    final Actor actor;
    /** Below zero: the actor's preferred width. */
    float width = -1;
    float padTop, padLeft, padBottom, padRight;
    boolean left;

    Cell(Table table, Actor actor) {
        this.table = table;
        this.actor = actor;
    }

    float actorWidth() { return width < 0 ? actor.getPrefWidth() : width; }

    private Cell changed() {
        table.layout();
        return this;
    }

    /** width */
    public Cell a(float width) { this.width = width; return changed(); }
    /** padTop */
    public Cell b(float padTop) { this.padTop = padTop; return changed(); }
    /** padLeft */
    public Cell c(float padLeft) { this.padLeft = padLeft; return changed(); }
    /** padBottom */
    public Cell d(float padBottom) { this.padBottom = padBottom; return changed(); }
    /** padRight */
    public Cell e(float padRight) { this.padRight = padRight; return changed(); }
    /** left: the actor sits at the left of its column instead of its centre */
    public Cell c() { left = true; return changed(); }
}
