/* Stand-in for libGDX (Button): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A click on an enabled button toggles its checked state; every change of the checked state
 * (also setChecked) fires a ChangeEvent. A button group may refuse the change.
 */
public class Button extends com.badlogic.gdx.scenes.scene2d.Actor {
    private ButtonStyle style;
    private boolean isChecked, isDisabled;
    private ButtonGroup buttonGroup;

    public static class ButtonStyle {
        /** up */
        public Drawable a;
        /** down */
        public Drawable b;
        /** checked */
        public Drawable d;
        public Drawable disabled;
    }

    public Button(ButtonStyle style) {
        this.style = style;
        setSize(getPrefWidth(), getPrefHeight());
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isDisabled()) return;
                setChecked(!isChecked());
            }
        });
    }

    public ButtonStyle getStyle() { return style; }

    public void setStyle(ButtonStyle style) { this.style = style; }

    public boolean isChecked() { return isChecked; }

    public void setChecked(boolean isChecked) {
        if (this.isChecked == isChecked) return;
        if (buttonGroup != null && !buttonGroup.canCheck(this, isChecked)) return;
        this.isChecked = isChecked;
        fire(new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent());
    }

    public boolean isDisabled() { return isDisabled; }

    public void setDisabled(boolean isDisabled) { this.isDisabled = isDisabled; }

    /** Set by the button group when the button is added to it. */
    public void setButtonGroup(ButtonGroup buttonGroup) { this.buttonGroup = buttonGroup; }

    /** The largest minimum width of the up, down and checked pictures. */
    @Override
    public float getPrefWidth() {
        float width = 0;
        for (Drawable drawable : new Drawable[] {style.a, style.b, style.d})
            if (drawable != null) width = Math.max(width, drawable.getMinWidth());
        return width;
    }

    @Override
    public float getPrefHeight() {
        float height = 0;
        for (Drawable drawable : new Drawable[] {style.a, style.b, style.d})
            if (drawable != null) height = Math.max(height, drawable.getMinHeight());
        return height;
    }

    /** setChecked */
    public void d(boolean isChecked) { setChecked(isChecked); }
}
