/*
 * Each click calls initialize on the shared GameHolder game object; this listener does not change
 * the screen afterwards.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.GameHolder;

class ResetProgressListener extends ClickListener {
	final OptionsScreen owner;

	ResetProgressListener(OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked (InputEvent event, float x, float y) {
		GameHolder.game.initialize();
	}
}
