package com.teldelin.owlcoaster.levelselect;

class MusicEnabledListener extends com.badlogic.gdx.f.a.b.g {
    final OptionsScreen screen;

    MusicEnabledListener( OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // Flips the flag instead of reading the checkbox state.
        com.teldelin.owlcoaster.Settings.musicOn = !com.teldelin.owlcoaster.Settings.musicOn;
    }
}
