/*
 * Handles a touch on the jet button: below speed 33 it sets brakePending on GameScreen and turns
 * on the overlay and count label, and otherwise it turns on the overlay only. Returning true
 * claims the touch.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class JetButtonListener extends ClickListener {

	final GameHud2 hud;

	JetButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		
		// Above a velocity of 33 the jet is refused and only marked unavailable
		if(hud.game.stage.root.speed < 33){
			hud.gameState.brakePending = true;
			hud.jetUnavailable.a(true);
			hud.jetCountLabel.a(true);
		}
		else{
			hud.jetUnavailable.a(true);
		}
		
		
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

	}
}
