/*
 * Handles the sign-in button on EndGameScreen: on release it clears the saved signed-out flag,
 * persists that, and starts a services connection.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.OwlCoasterGame;

class SignInListener extends ClickListener {

	final EndGameScreen endScreen;
	private final OwlCoasterGame game;

	SignInListener(EndGameScreen endGameScreen, OwlCoasterGame game) {
		endScreen = endGameScreen;
		this.game = game;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Claims the touch so that touchUp is delivered.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// The flag is saved before connecting, so the choice to sign in persists even if the
		// connection fails.
		GameHolder.game.signedOut = false;
		GameHolder.game.save();
		game.services.connect();
	}
}
