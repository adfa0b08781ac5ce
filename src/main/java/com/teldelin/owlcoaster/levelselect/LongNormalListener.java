package com.teldelin.owlcoaster.levelselect;

class LongNormalListener extends com.badlogic.gdx.f.a.b.g
{
	final HighScoresScreen owner;

  LongNormalListener (HighScoresScreen screen)
  {
	  owner = screen;
  }

	@Override
	public void b (com.badlogic.gdx.f.a.f event, float x, float y)
	{
		// Selects this leaderboard, then resets so the next frame fetches it.
		owner.leaderboardId = "YOUR_LONG_NORMAL_LEADERBOARD_ID";
        owner.showWaitMessage();
	}
}
