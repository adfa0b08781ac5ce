/*
 * Records a press on the mute button as muteRequested; GameHud.update performs the toggle and
 * clears the flag on its next call.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MuteClickListener extends ClickListener {

	final GameHud hud;
	
	MuteClickListener(GameHud h){
		super();
		hud = h;
	}
	
	@Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		hud.muteRequested = true;
		return true;        
    }
    
	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		
    }
}
