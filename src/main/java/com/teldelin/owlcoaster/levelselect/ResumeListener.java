/*
 * Bound to the pause screen's Continue button; on release it hands the same paused GameScreen
 * instance back to PauseScreen.showScreen, so play resumes on that screen rather than on a new
 * one.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResumeListener extends ClickListener {
	final PauseScreen owner;
	private final GameScreen target;

	ResumeListener(PauseScreen owner, GameScreen target) {
		this.owner = owner;
		this.target = target;
	}
		

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		owner.showScreen(target);
	}
}
