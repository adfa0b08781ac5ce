/*
 * Handles the retry button on EndGameScreen: on release it sets adPending when the game is
 * expired, and otherwise counts an attempt and requests the exit directly.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.GameHolder;

class RetryListener extends ClickListener {

	final EndGameScreen endScreen;

	RetryListener(EndGameScreen endGameScreen) {
		endScreen = endGameScreen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// The expired path never sets exitRequested here; the exit happens later in setActive,
		// after the interstitial.
		if (GameHolder.game.isExpired()) {
			endScreen.adPending = true;
		} else {
			++GameHolder.game.attempts;
			endScreen.exitRequested = true;
		}
	}
}
