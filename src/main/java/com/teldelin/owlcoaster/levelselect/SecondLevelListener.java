package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.f;

/**
 * a always returns true. b only sets the flag; LevelSelectScreen.update starts level 2.
 */
class SecondLevelListener extends g {
	final LevelSelectScreen screen;

	SecondLevelListener(LevelSelectScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
    public boolean a (f event, float x, float y, int pointer, int button) {
        return true;
    }
	
	@Override
    public void b (f event, float x, float y, int pointer, int button) {
		screen.secondLevelSelected = true;
    }
}
