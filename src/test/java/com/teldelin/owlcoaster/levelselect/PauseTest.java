/*
 * Pauses runs through the HUD's menu button, read by reflection from the run's classicMode field.
 * The tests check the owl fact on the pause screen, that Continue resumes the same run near where
 * it stopped, and that Restart makes a new run of the same level. They also check that Main Menu
 * counts one attempt, or, past the limit, resets attempts to 0.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.assets.OwlFacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	private PauseScreen pause(GameDriver driver, GameScreen run) {
		driver.tap((Actor) GameDriver.field(GameDriver.field(run, "classicMode"), "menuButton"));
		return driver.runUntil(PauseScreen.class, 1);
	}

	@Test
	public void continueResumesTheSameRunRestartBeginsAgainAndMainMenuCountsTheExit() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 2);
		pause(driver, run);
		assertTrue(driver.texts().contains("Random Owl Fact:"));
		// The last text on the pause screen must be one of the entries in OwlFacts.facts.
		assertTrue(Arrays.asList(OwlFacts.facts).contains(driver.texts().get(driver.texts().size() - 1)));
		float x = RunTest.world(run).stage.root.chassisBody.a().d;
		// A second passes while the game is paused. After Continue, the value read just before
		// must still match within 0.2, so the world did not advance during the pause.
		driver.run(1);
		driver.tap("Continue");
		assertSame(run, driver.runUntil(GameScreen.class, 1));
		assertEquals(x, RunTest.world(run).stage.root.chassisBody.a().d, 0.2f);

		pause(driver, run);
		driver.tap("Restart");
		GameScreen again = driver.runUntil(GameScreen.class, 1);
		assertNotSame(run, again);
		assertEquals(2, GameScreen.currentLevel);
		// A restarted run begins its countdown again from above 3, so the test runs 3.1 seconds
		// before pausing, as startRun does.
		assertTrue(again.introCountdown > 3);

		driver.run(3.1f);
		pause(driver, again);
		driver.tap("Main Menu");
		driver.runUntil(MainMenuScreen.class, 1);
		assertEquals(1, GameHolder.game.attempts);
	}

	@Test
	public void pastTheLimitMainMenuWaitsForTheInterstitialWhichResetsTheLimit() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		GameHolder.game.attempts = 3;
		pause(driver, run);
		driver.tap("Main Menu");
		driver.runUntil(MainMenuScreen.class, 1);
		assertEquals(0, GameHolder.game.attempts);
	}
}
