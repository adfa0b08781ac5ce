package com.teldelin.owlcoaster.levelselect;

class ShortNormalListener extends com.badlogic.gdx.f.a.b.g
{
	final HighScoresScreen owner;

	ShortNormalListener (HighScoresScreen screen)
  {
	  owner = screen;
  }

	@Override
	public void b (com.badlogic.gdx.f.a.f event, float x, float y)
	{
		// Selects this leaderboard, then resets so the next frame fetches it.
		owner.leaderboardId = "YOUR_SHORT_NORMAL_LEADERBOARD_ID";
        owner.showWaitMessage();
	}
}
