/*
 * Routes a release on the pause screen's Main Menu button to PauseScreen.addBackButton, which
 * saves and sets the flag that render acts on in the next frame.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PauseContinueListener extends ClickListener {
	final PauseScreen owner;

	PauseContinueListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		
		owner.addBackButton();
		
	}

}
