package com.teldelin.owlcoaster;

/**
 * Only raises levelSelectPending; the screen acts on it.
 */
class MenuButtonListener extends com.badlogic.gdx.f.a.b.g {

	final GameHud2 hud;

	MenuButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
		hud.gameState.levelSelectPending = true;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
	}
}
