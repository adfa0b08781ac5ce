/*
 * Starts freestyle mode from the mode-select screen: when a touch on the attached button is
 * released, it passes a new LevelSelectScreen built with true to game.a.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FreestyleModeListener extends ClickListener {
    private final com.teldelin.owlcoaster.OwlCoasterGame game;
    final ModeSelectScreen screen;

    FreestyleModeListener(ModeSelectScreen screen, com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch so touchUp is delivered.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        game.a(new LevelSelectScreen(game, true));
    }
}
