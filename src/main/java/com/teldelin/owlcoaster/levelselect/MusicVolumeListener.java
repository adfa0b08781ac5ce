package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.Actor;

class MusicVolumeListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final OptionsScreen screen;

    MusicVolumeListener(OptionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, Actor actor) {
        // Divides by 10f, the inverse of the multiplication by 10 in OptionsScreen. For example, 3
        // becomes 0.3.
        com.teldelin.owlcoaster.Settings.setMusicVolume(((com.badlogic.gdx.f.a.a.w) actor).y() / 10f);
    }
}
