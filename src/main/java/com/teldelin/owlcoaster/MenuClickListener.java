/*
 * Turns a press on the menu button into levelSelectPending on the level screen; the empty touchUp
 * skips ClickListener's release handling.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MenuClickListener extends ClickListener {

	final GameHud hud;
	
	MenuClickListener(GameHud h){
		super();
		hud = h;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		hud.levelState.levelSelectPending = true;
		return true;        
    }
    
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		
    }
}
