package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Copies the slider value into Settings while the slider changes.
 */
class EffectsVolumeListener extends ChangeListener {
    final OptionsScreen screen;

    EffectsVolumeListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The cast holds only because this listener is attached to a Slider. For example, 7 is
        // stored as 0.7.
        com.teldelin.owlcoaster.Settings.setEffectsVolume(((Slider) actor).getValue() / 10f);
    }
}
