/* Stand-in for libGDX (Table): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Rows of cells. Each column is as wide as its widest cell, each row as high as its highest cell
 * (pads included); every actor gets its preferred size (or the cell's width) and is centred in its
 * cell, or put at the left. The table's own size is the size of all rows. The layout is redone
 * whenever cells change and on every act.
 */
public class Table extends Group {
    private final List<List<Cell>> rows = new ArrayList<>();
    private boolean fillParent;

    public Table() { rows.add(new ArrayList<>()); }

    public Cell add(Actor actor) {
        Cell cell = new Cell(this, actor);
        rows.get(rows.size() - 1).add(cell);
        addActor(actor);
        layout();
        return cell;
    }

    /** Ends the current row; the next cell starts a new one. */
    public void row() {
        if (!rows.get(rows.size() - 1).isEmpty()) rows.add(new ArrayList<>());
    }

    /** Removes all cells and their actors. */
    public void clear() {
        clearChildren();
        rows.clear();
        rows.add(new ArrayList<>());
        layout();
    }

    public void setFillParent(boolean fillParent) { this.fillParent = fillParent; }

    @Override
    public void act(float delta) {
        super.act(delta);
        layout();
    }

    /** Only the children are hit, not the table between them. */
    @Override
    public Actor hit(float x, float y) {
        Actor hit = super.hit(x, y);
        return hit == this ? null : hit;
    }

    void layout() {
        int columns = 0;
        for (List<Cell> row : rows) columns = Math.max(columns, row.size());
        float[] columnWidths = new float[columns];
        float[] rowHeights = new float[rows.size()];
        for (int r = 0; r < rows.size(); r++) {
            List<Cell> row = rows.get(r);
            for (int c = 0; c < row.size(); c++) {
                Cell cell = row.get(c);
                columnWidths[c] = Math.max(columnWidths[c], cell.padLeft + cell.actorWidth() + cell.padRight);
                rowHeights[r] = Math.max(rowHeights[r], cell.padTop + cell.actor.getPrefHeight() + cell.padBottom);
            }
        }
        float width = 0, height = 0;
        for (float w : columnWidths) width += w;
        for (float h : rowHeights) height += h;
        setSize(width, height);

        float top = height;
        for (int r = 0; r < rows.size(); r++) {
            List<Cell> row = rows.get(r);
            float left = 0;
            for (int c = 0; c < row.size(); c++) {
                Cell cell = row.get(c);
                float actorWidth = cell.actorWidth(), actorHeight = cell.actor.getPrefHeight();
                float freeWidth = columnWidths[c] - cell.padLeft - cell.padRight - actorWidth;
                float freeHeight = rowHeights[r] - cell.padTop - cell.padBottom - actorHeight;
                cell.actor.setBounds(left + cell.padLeft + (cell.left ? 0 : freeWidth / 2),
                        top - rowHeights[r] + cell.padBottom + freeHeight / 2, actorWidth, actorHeight);
                left += columnWidths[c];
            }
            top -= rowHeights[r];
        }
    }

    /** row */
    public void c_() { row(); }
    /** clear */
    public void y() { clear(); }
    /** setFillParent */
    public void f(boolean fillParent) { setFillParent(fillParent); }
}
