/*
 * Click handler for the Long Normal check button that points the owning high-score screen at the
 * long normal leaderboard.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LongNormalListener extends ClickListener
{
	final HighScoresScreen owner;

  LongNormalListener (HighScoresScreen screen)
  {
	  owner = screen;
  }

	@Override
	public void clicked (InputEvent event, float x, float y)
	{
		// The id is set before showWaitMessage so the restarted fetch reads it.
		owner.leaderboardId = "YOUR_LONG_NORMAL_LEADERBOARD_ID";
        owner.showWaitMessage();
	}
}
