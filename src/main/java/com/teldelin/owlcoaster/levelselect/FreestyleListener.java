package com.teldelin.owlcoaster.levelselect;

class FreestyleListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
	final HighScoresScreen owner;

	FreestyleListener (HighScoresScreen screen)
  {
    owner = screen;
  }

	@Override
	public void clicked (com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
	{
		// Selects this leaderboard, then resets so the next frame fetches it.
		owner.leaderboardId = "YOUR_FREESTYLE_LEADERBOARD_ID";
        owner.showWaitMessage();
	}
}
