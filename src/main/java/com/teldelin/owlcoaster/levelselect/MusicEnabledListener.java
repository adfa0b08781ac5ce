package com.teldelin.owlcoaster.levelselect;

class MusicEnabledListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen screen;

    MusicEnabledListener( OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
        // Flips the flag instead of reading the checkbox state.
        com.teldelin.owlcoaster.Settings.musicOn = !com.teldelin.owlcoaster.Settings.musicOn;
    }
}
