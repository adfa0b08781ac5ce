package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicToggleListener extends ClickListener {
	final OptionsScreen owner;

	MusicToggleListener(OptionsScreen owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Shows or hides the owner's reset button; no settings value changes here.
		owner.resetButton.setVisible(!owner.resetButton.isVisible());
	}
}
