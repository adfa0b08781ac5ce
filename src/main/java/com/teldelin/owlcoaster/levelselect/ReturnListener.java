package com.teldelin.owlcoaster.levelselect;

class ReturnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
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
	public boolean touchDown (com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button)
	{
		return true;
	}

	@Override
	public void touchUp (com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button)
	{
		owner.returnToMenu();
	}
}
