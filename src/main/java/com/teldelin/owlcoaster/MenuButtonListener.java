/*
 * On touch down, asks GameScreen to go to level select by setting levelSelectPending, rather than
 * switching here; returning true claims the touch.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuButtonListener extends ClickListener {

	final GameHud2 hud;

	MenuButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		hud.gameState.levelSelectPending = true;
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}
}
