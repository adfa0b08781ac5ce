/*
 * Toggles the global Settings.musicOn flag on every click of the Options screen's music checkbox.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicEnabledListener extends ClickListener {
    final OptionsScreen screen;

    MusicEnabledListener( OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Inverting rather than reading the button means two clicks restore the starting value.
        com.teldelin.owlcoaster.Settings.musicOn = !com.teldelin.owlcoaster.Settings.musicOn;
    }
}
