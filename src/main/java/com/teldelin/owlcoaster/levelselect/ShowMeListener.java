package com.teldelin.owlcoaster.levelselect;

class ShowMeListener extends com.badlogic.gdx.f.a.b.g
{
	final HighScoresScreen owner;

  ShowMeListener (HighScoresScreen screen)
  {
    owner = screen;
  }

	@Override
	public void b (com.badlogic.gdx.f.a.f event, float x, float y)
	{
        // Toggles the filter, then resets so the next fetch uses it.
        owner.showMe = !owner.showMe;
        owner.showWaitMessage();
	}
}
