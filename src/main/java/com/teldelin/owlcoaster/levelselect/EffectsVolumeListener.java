package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Copies the slider value into Settings while the slider changes.
 */
class EffectsVolumeListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final OptionsScreen screen;

    EffectsVolumeListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, Actor actor) {
        // The cast holds only because this listener is attached to a w. For example, 7 is stored
        // as 0.7.
        com.teldelin.owlcoaster.Settings.setEffectsVolume(((com.badlogic.gdx.f.a.a.w) actor).y() / 10f);
    }
}
