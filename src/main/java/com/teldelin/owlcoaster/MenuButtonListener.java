package com.teldelin.owlcoaster;

/**
 * Only raises levelSelectPending; the screen acts on it.
 */
class MenuButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

	final GameHud2 hud;

	MenuButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		hud.gameState.levelSelectPending = true;
		return true;
	}

	@Override
	public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
	}
}
