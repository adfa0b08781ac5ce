/*
 * Calls the options screen's saveAndReturnToMainMenu when a press is released; touchDown returns
 * true so that the touchUp for that press is delivered to this listener.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PauseTouchListener extends ClickListener {
	final OptionsScreen owner;

	PauseTouchListener(OptionsScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		
		owner.saveAndReturnToMainMenu();
		
	}
}
