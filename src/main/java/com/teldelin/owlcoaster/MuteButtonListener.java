package com.teldelin.owlcoaster;

/**
 * Only records the request; update() applies it on its next call.
 */
class MuteButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

	final GameHud2 hud;

	MuteButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		hud.muteRequested = true;

		return true;
	}

	@Override
	public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

	}
}
