/* Stand-in for libGDX (Slider): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A touch or drag sets the value from the x position (the knob's centre moves from half a
 * knob in from the left to half a knob in from the right); each change fires a ChangeEvent.
 * Values within the threshold of a snap value become that value.
 */
public class Slider extends ProgressBar {
    /** background a and knob c, as the progress bar style. */
    public static class SliderStyle extends ProgressBarStyle {
    }

    private float[] snapValues;
    private float threshold;
    private int draggingPointer = -1;

    public Slider(float min, float max, float stepSize, boolean vertical, SliderStyle style) {
        super(min, max, stepSize, vertical, style);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (draggingPointer != -1) return false;
                draggingPointer = pointer;
                valueAt(x);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer == draggingPointer) valueAt(x);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != draggingPointer) return;
                draggingPointer = -1;
                valueAt(x);
            }
        });
    }

    /** setSnapToValues */
    public void a(float[] values, float threshold) {
        this.snapValues = values;
        this.threshold = threshold;
    }

    @Override
    protected float snap(float value) {
        if (snapValues == null) return value;
        float best = value, bestDiff = -1;
        for (float snapValue : snapValues) {
            float diff = Math.abs(value - snapValue);
            if (diff <= threshold && (bestDiff == -1 || diff < bestDiff)) {
                bestDiff = diff;
                best = snapValue;
            }
        }
        return best;
    }

    private void valueAt(float x) {
        float knobWidth = style.c == null ? 0 : style.c.getMinWidth();
        float range = getWidth() - knobWidth;
        float position = Math.max(0, Math.min(x - knobWidth / 2, range));
        d(range > 0 ? min + (max - min) * position / range : min);
    }
}
