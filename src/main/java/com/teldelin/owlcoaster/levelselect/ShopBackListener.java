/*
 * Bound to the shop's back button; on release it sets a new MainMenuScreen on the game passed in.
 * touchDown returns true so that the touchUp of that press reaches this listener.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.OwlCoasterGame;

class ShopBackListener extends ClickListener {
	final ShopScreen owner;
	private final OwlCoasterGame game;

	ShopBackListener(ShopScreen owner, OwlCoasterGame game) {
		this.owner = owner;
		this.game = game;
	}


	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		game.setScreen(new MainMenuScreen(game));
		
	}
}
