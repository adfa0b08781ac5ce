/*
 * Handler for the Upgrades button. Unlike NewGameListener, OptionsListener, HighScoresListener and
 * ExitListener, it keeps its own OwlCoasterGame reference and passes a new ShopScreen straight to
 * game.a, rather than calling a MainMenuScreen method.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.OwlCoasterGame;

class UpgradesListener extends ClickListener {

	final MainMenuScreen screen;
	private final OwlCoasterGame game;
	
	UpgradesListener(MainMenuScreen screen, OwlCoasterGame game) {
		
		this.screen = screen;
		this.game = game;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		game.a(new ShopScreen(game));
	}
}
