/*
 * Each click flips the static Settings.effectsOn flag, so an even number of clicks leaves it as it
 * was; nothing else is changed.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.Settings;

class SoundToggleListener2 extends ClickListener {
	final OptionsScreen owner;

	SoundToggleListener2(OptionsScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		Settings.effectsOn = !Settings.effectsOn;
	}
}
