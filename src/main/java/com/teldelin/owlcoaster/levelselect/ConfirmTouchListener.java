package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmTouchListener extends ClickListener {
	final CreditsScreen owner;

	ConfirmTouchListener(CreditsScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	/**
	 * touchDown returns true so that on release the credits screen's returnToMainMenu is called.
	 */
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		owner.returnToMainMenu();
	}
}
