/*
 * Records a mute request on the HUD on touch down. GameHud2.update() applies it as a toggle of
 * Settings.muted on its next call and then clears the flag.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MuteButtonListener extends ClickListener {

	final GameHud2 hud;

	MuteButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		hud.muteRequested = true;

		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

	}
}
