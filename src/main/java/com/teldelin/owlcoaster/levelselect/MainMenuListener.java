/*
 * Leaves the mode-select screen: when a touch on the back button is released, it passes a newly
 * built MainMenuScreen to game.a, whose constructor then takes over input.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MainMenuListener extends ClickListener {
    private final com.teldelin.owlcoaster.OwlCoasterGame game;
    final ModeSelectScreen screen;

    MainMenuListener(ModeSelectScreen screen, com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Without this true, scene2d would not send touchUp for the press.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        game.a(new MainMenuScreen(game));
    }
}
