/*
 * Records a press on the unmute button as unmuteRequested; GameHud.update performs the toggle and
 * clears the flag on its next call.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class UnmuteClickListener extends ClickListener {

	final GameHud hud;
	
	UnmuteClickListener(GameHud h){
		super();
		hud = h;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		hud.unmuteRequested = true;
		return true;        
    }
    
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		
    }
}
