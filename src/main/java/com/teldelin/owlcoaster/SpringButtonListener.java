/*
 * On touch down, requests a spring boost through GameScreen's boostPending and turns on the
 * overlay and count label. There is no speed check here; update() later clears both once
 * boostTimer falls below zero.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpringButtonListener extends ClickListener {

	final GameHud2 hud;

	SpringButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		
		hud.gameState.boostPending = true;
		hud.springUnavailable.a(true);
		hud.springCountLabel.a(true);
		
		
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

	}
}
