/*
 * Bound to the pause screen's Restart button; on release it passes the paused GameScreen to
 * PauseScreen.restartLevel, which saves and starts a new GameScreen with that screen's
 * levelConfig.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestartListener extends ClickListener {
	final PauseScreen owner;
	private final GameScreen target;
	
	RestartListener(PauseScreen owner, GameScreen target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		owner.restartLevel(target);
	}
}
