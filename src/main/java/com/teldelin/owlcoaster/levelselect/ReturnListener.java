package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReturnListener extends ClickListener
{
	final HighScoresScreen owner;

    ReturnListener (HighScoresScreen screen)
    {
    	owner = screen;
    }

	/**
	 * Always reports the event as handled. Leaving the screen happens in touchUp.
	 */
	@Override
	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
	{
		return true;
	}

	@Override
	public void touchUp (InputEvent event, float x, float y, int pointer, int button)
	{
		owner.returnToMenu();
	}
}
