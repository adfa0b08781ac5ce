package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.f;

/**
 * Wired to backButton. a always returns true, and b calls startGame, which switches to
 * ModeSelectScreen.
 */
class StartListener extends g {
	final LevelSelectScreen screen;

	StartListener(LevelSelectScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
    public boolean a (f event, float x, float y, int pointer, int button) {
        return true;
    }
	
	@Override
    public void b (f event, float x, float y, int pointer, int button) {
		screen.startGame();
    }
}
