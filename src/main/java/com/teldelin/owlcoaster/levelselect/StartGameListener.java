/*
 * Handler for LoadingScreen's start button: on touchUp it only sets the screen's startRequested
 * flag, and LoadingScreen.render makes the switch once no game-services connection is in progress.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StartGameListener extends ClickListener {

	final LoadingScreen screen;
	
	StartGameListener(LoadingScreen screen) {
		
		this.screen = screen;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

		screen.startRequested = true;
	}
}
