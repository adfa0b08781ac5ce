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
		// Inverts the owner's reset button checked state; no settings value changes here.
		owner.resetButton.setChecked(!owner.resetButton.isChecked());
	}
}
