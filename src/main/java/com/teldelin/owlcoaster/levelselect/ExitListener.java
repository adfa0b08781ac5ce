/*
 * Click handler for the main menu's Exit button: touchDown returns true to claim the touch, so the
 * matching touchUp reaches this listener and calls the screen's exitGame.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {

	final MainMenuScreen screen;
	
	ExitListener(MainMenuScreen screen) {
		
		this.screen = screen;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		screen.exitGame();
	}
}
