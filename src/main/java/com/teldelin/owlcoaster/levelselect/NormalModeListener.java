package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Opens LevelSelectScreen with false as the second argument. Freestyle passes true.
 */
class NormalModeListener extends ClickListener {
    private final com.teldelin.owlcoaster.OwlCoasterGame game;
    final ModeSelectScreen screen;

    NormalModeListener(ModeSelectScreen screen, com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // A new LevelSelectScreen is built on every tap.
        game.a(new LevelSelectScreen(game, false));
    }
}
