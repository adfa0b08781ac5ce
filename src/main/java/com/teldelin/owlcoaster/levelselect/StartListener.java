package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Wired to backButton. touchDown returns true, and touchUp calls startGame, which switches to
 * ModeSelectScreen.
 */
class StartListener extends ClickListener {
	final LevelSelectScreen screen;

	StartListener(LevelSelectScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
	
	@Override
    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		screen.startGame();
    }
}
