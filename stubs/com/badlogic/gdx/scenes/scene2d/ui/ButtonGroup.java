/* Stand-in for libGDX (ButtonGroup): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at least one (the first added) and at most the max count of its buttons
 * checked; checking one more unchecks the one checked last.
 */
public class ButtonGroup {
    private final List<Button> buttons = new ArrayList<>();
    private final List<Button> checkedButtons = new ArrayList<>();
    private int minCheckCount = 1, maxCheckCount = -1;
    private Button lastChecked;

    /** setMaxCheckCount; -1 for no limit */
    public void a(int maxCheckCount) { this.maxCheckCount = maxCheckCount; }

    /** add */
    public void a(Button button) {
        button.setButtonGroup(null);
        boolean shouldCheck = button.isChecked() || buttons.size() < minCheckCount;
        button.setChecked(false);
        button.setButtonGroup(this);
        buttons.add(button);
        button.setChecked(shouldCheck);
    }

    /** Called by a button of the group before its checked state changes; false keeps the state. */
    public boolean canCheck(Button button, boolean newState) {
        if (button.isChecked() == newState) return false;
        if (!newState) {
            if (checkedButtons.size() <= minCheckCount) return false;
            checkedButtons.remove(button);
        } else {
            if (maxCheckCount != -1 && checkedButtons.size() >= maxCheckCount) {
                int old = minCheckCount;
                minCheckCount = 0;
                lastChecked.setChecked(false);
                minCheckCount = old;
            }
            checkedButtons.add(button);
            lastChecked = button;
        }
        return true;
    }
}
