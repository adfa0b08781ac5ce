/*
 * Records a release on the two-level layout's first button by setting firstLevelSelected, which
 * LevelSelectScreen.render reads on each call to build and launch level 1.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * touchDown returns true. touchUp only sets the flag; LevelSelectScreen.update starts level 1.
 */
class FirstLevelListener extends ClickListener {
	final LevelSelectScreen screen;

	FirstLevelListener(LevelSelectScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        // Claiming the touch makes scene2d route the matching touchUp to this listener.
        return true;
    }
	
	@Override
    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		screen.firstLevelSelected = true;
    }
}
