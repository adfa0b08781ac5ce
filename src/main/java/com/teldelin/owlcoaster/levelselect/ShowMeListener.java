package com.teldelin.owlcoaster.levelselect;

class ShowMeListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
	final HighScoresScreen owner;

  ShowMeListener (HighScoresScreen screen)
  {
    owner = screen;
  }

	@Override
	public void clicked (com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
	{
        // Toggles the filter, then resets so the next fetch uses it.
        owner.showMe = !owner.showMe;
        owner.showWaitMessage();
	}
}
