package com.teldelin.owlcoaster.levelselect;

class ReturnListener extends com.badlogic.gdx.f.a.b.g
{
	final HighScoresScreen owner;

    ReturnListener (HighScoresScreen screen)
    {
    	owner = screen;
    }

	/**
	 * Always reports the event as handled. Leaving the screen happens in b.
	 */
	@Override
	public boolean a (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button)
	{
		return true;
	}

	@Override
	public void b (com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button)
	{
		owner.returnToMenu();
	}
}
