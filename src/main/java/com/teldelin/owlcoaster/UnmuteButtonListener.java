package com.teldelin.owlcoaster;

/**
 * Only records the request; update() applies it on its next call.
 */
class UnmuteButtonListener extends com.badlogic.gdx.f.a.b.g {

	final GameHud2 hud;

	UnmuteButtonListener(GameHud2 hud) {
		this.hud = hud;
	}

	@Override
	public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
		hud.unmuteRequested = true;

		return true;
	}

	@Override
	public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {

	}
}
