/*
 * Writes the music slider's position into Settings, scaled down by ten.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class MusicVolumeListener extends ChangeListener {
    final OptionsScreen screen;

    MusicVolumeListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // The cast holds because this listener is attached only to a Slider; a position of 4.5 is
        // stored as 0.45.
        com.teldelin.owlcoaster.Settings.setMusicVolume(((Slider) actor).getValue() / 10f);
    }
}
