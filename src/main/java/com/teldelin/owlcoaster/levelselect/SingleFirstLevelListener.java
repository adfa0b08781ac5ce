/*
 * Serves the bestMode layout's first button and behaves exactly as FirstLevelListener: a release
 * sets firstLevelSelected, and LevelSelectScreen.render then launches level 1.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * touchDown returns true. touchUp only sets the flag; LevelSelectScreen.update starts level 1.
 */
class SingleFirstLevelListener extends ClickListener {
	final LevelSelectScreen screen;

	SingleFirstLevelListener(LevelSelectScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, without which scene2d would not deliver touchUp.
        return true;
    }
	
	@Override
    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		screen.firstLevelSelected = true;
    }
	
}
