package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.f.a.b_2;

class MusicVolumeListener extends com.badlogic.gdx.f.a.b.e {
    final OptionsScreen screen;

    MusicVolumeListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.f.a.b.f event, b_2 actor) {
        // Divides by 10f, the inverse of the multiplication by 10 in OptionsScreen. For example, 3
        // becomes 0.3.
        com.teldelin.owlcoaster.Settings.setMusicVolume(((com.badlogic.gdx.f.a.a.w) actor).y() / 10f);
    }
}
