/* Stand-in for libGDX (ProgressBar): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A value from min to max, snapped to the step; a change fires a ChangeEvent.
 * Horizontal bars are 140 wide and as high as the knob or background.
 */
public class ProgressBar extends com.badlogic.gdx.scenes.scene2d.Actor {
    final float min, max, stepSize;
    final ProgressBarStyle style;
    private float value;

    public static class ProgressBarStyle {
        /** background */
        public Drawable a;
        /** knob */
        public Drawable c;
        /** knobBefore */
        public Drawable e;
    }

    public ProgressBar(float min, float max, float stepSize, boolean vertical, ProgressBarStyle style) {
        this.min = min;
        this.max = max;
        this.stepSize = stepSize;
        this.style = style;
        value = min;
        setSize(getPrefWidth(), getPrefHeight());
    }

    /** setValue: clamped to min..max and snapped to the step; false if it did not change */
    public boolean d(float value) {
        value = snap(Math.max(min, Math.min(max, Math.round(value / stepSize) * stepSize)));
        if (value == this.value) return false;
        this.value = value;
        fire(new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent());
        return true;
    }

    public float getValue() { return value; }

    /** The value kept for a value set; the slider snaps it to its snap values. */
    protected float snap(float value) { return value; }

    @Override
    public float getPrefWidth() { return 140; }

    @Override
    public float getPrefHeight() {
        float height = 0;
        if (style.c != null) height = style.c.getMinHeight();
        if (style.a != null) height = Math.max(height, style.a.getMinHeight());
        return height;
    }
}
