/*
 * Click handler for the Show Me check button that flips the owning screen's showMe flag and
 * restarts its score loading.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ShowMeListener extends ClickListener
{
	final HighScoresScreen owner;

  ShowMeListener (HighScoresScreen screen)
  {
    owner = screen;
  }

	@Override
	public void clicked (InputEvent event, float x, float y)
	{
        // Flipped before showWaitMessage so the next fetch uses the new value and result count.
        owner.showMe = !owner.showMe;
        owner.showWaitMessage();
	}
}
