/*
 * Opens the high scores screen from the main menu and checks that it lists the chosen leaderboard
 * with the player's name. A second test checks that a reconnection that keeps failing shows Could
 * not connect... while staying on the screen and disconnected. Both tests clear the leaderboards
 * first, since they outlive each test.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.ScoreEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {
	/** The check boxes: Show Me, Short Normal, Long Normal, Freestyle. */
	private List<Actor> checks(GameDriver driver) {
		// TextButton extends Button, so excluding it leaves only the check boxes, in stage order.
		List<Actor> checks = new ArrayList<>();
		for (Actor actor : driver.visibleActors()) {
			if (actor instanceof Button && !(actor instanceof TextButton)) checks.add(actor);
		}
		return checks;
	}

	@Test
	public void listsTheChosenLeaderboardWithThePlayersName() {
		GameDriver.clearServices();
		GameDriver driver = GameDriver.atMainMenu();
		// Posts 1234 straight through the services before the screen opens. The empty callback
		// ignores the result.
		driver.game().services.getLeaderboards().submitScore("YOUR_SHORT_NORMAL_LEADERBOARD_ID", new ScoreEntry(0, "", 1234), (status, list) -> { });
		driver.tap("High Scores");
		driver.runUntil(HighScoresScreen.class, 1);
		driver.find("1. Player - 1234");

		// Box 2 picks a board with no scores. Ticking box 1 and then box 0 shows the posted entry
		// again.
		driver.tap(checks(driver).get(2));
		driver.find("No scores.");
		driver.tap(checks(driver).get(1));
		driver.tap(checks(driver).get(0));
		driver.find("1. Player - 1234");
	}

	@Test
	public void aRetryAfterALostConnectionThatCannotConnectSaysCouldNotConnect() {
		GameDriver.clearServices();
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("High Scores");
		driver.runUntil(HighScoresScreen.class, 1);
		driver.find("No scores.");
		// Makes the next connection fail before disconnecting, and again before Freestyle is
		// ticked, so that the retry cannot connect either.
		GoogleApiClient.failNextConnect(7, false);
		driver.game().services.disconnect(false);
		driver.run(0.2f);
		GoogleApiClient.failNextConnect(7, false);
		driver.tap(checks(driver).get(3));
		driver.find("Could not connect...");
		assertEquals(HighScoresScreen.class, driver.screen().getClass());
		assertTrue(!driver.game().services.isConnected());
	}
}
