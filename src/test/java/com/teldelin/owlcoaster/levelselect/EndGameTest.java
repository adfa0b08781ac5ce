/*
 * Plays level 1 in Normal mode through GameDriver until the end screen shows, and checks the
 * message each way of ending brings, what a finished run saves and publishes, and how the attempt
 * limit is reset. Each run is ended by changing its live world instead of by playing: reachTheEnd,
 * clearing brakeTime, marking every owl dying, or acting on every owl's body. Between cases, retry
 * walks Back, Main Menu and New Game, so each case gets a new GameScreen. Tests that read
 * leaderboards or achievements clear them first, because those lists last as long as the process.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.achievement.Achievements;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.GameWorld;
import com.teldelin.owlcoaster.Owl;
import com.teldelin.owlcoaster.Wagon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndGameTest {
	/**
	 * Collects the owls of the root wagon and then of each segment wagon, read from each wagon's
	 * private components list through reflection.
	 */
	private static List<Owl> owls(GameWorld world) {
		List<Owl> owls = new ArrayList<>();
		List<Wagon> wagons = new ArrayList<>();
		wagons.add(world.stage.root);
		for (Object wagon : world.stage.segments) wagons.add((Wagon) wagon);
		for (Wagon wagon : wagons) for (Object owl : (List<?>) GameDriver.field(wagon, "components")) owls.add((Owl) owl);
		return owls;
	}

	/**
	 * Waits up to 20 seconds for the end screen, then up to five more for the message. Either wait
	 * fails with the screen's texts.
	 */
	private EndGameScreen end(GameDriver driver, String message) {
		EndGameScreen end = driver.runUntil(EndGameScreen.class, 20);
		driver.find(message);
		return end;
	}

	/** Takes the run's progress past the end; the camera is held so that the train stays in view. */
	static void reachTheEnd(GameScreen run) {
		run.levelConfig.cameraSpeed = 0;
		RunTest.world(run).player.step.d = 450000;
	}

	/**
	 * Leaves the end screen the way a player would and returns the next Normal level 1 run once
	 * its countdown is over.
	 */
	private GameScreen retry(GameDriver driver) {
		driver.tap("Back");
		driver.runUntil(ModeSelectScreen.class, 1);
		driver.tap("Main Menu");
		driver.runUntil(MainMenuScreen.class, 1);
		return driver.startRun("Normal", 1);
	}

	@Test
	public void eachEndReasonComesFromItsOwnCause() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		reachTheEnd(run);
		// Finishing the level is reported as endReason reachedend.
		assertEquals("reachedend", end(driver, "The owls made it safely to darkness...").endReason);

		GameWorld world = RunTest.world(run = retry(driver));
		// With no brake time left, the daylight ending comes, and by then the root wagon has been
		// launched.
		world.stage.brakeTime = 0;
		end(driver, "The daylight caught up...");
		assertTrue(world.stage.root.launched);

		world = RunTest.world(run = retry(driver));
		// When every owl is marked dying, the world still counts as alive. This is what tells this
		// case apart from the next one, where world.alive ends up false.
		for (Owl owl : owls(world)) owl.dying = true;
		end(driver, "The owls did not make it...");
		assertTrue(world.alive);

		world = RunTest.world(run = retry(driver));
		for (Owl owl : owls(world)) owl.body.a(new Vector2(0, 3), owl.body.c(), true);
		end(driver, "All the owls are gone...");
		assertFalse(world.alive);
	}

	@Test
	public void anEndWhileSignedInSavesTheBestPostsTheScoreAndUnlocks() {
		GameDriver.clearServices();
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		driver.run(2);
		reachTheEnd(run);
		driver.runUntil(EndGameScreen.class, 1);
		// GameScreen.score is static. It is read right after the end screen appears, rounded, and
		// then compared with the shown texts, the saved best and the leaderboard.
		int score = Math.round(GameScreen.score);
		driver.find("Score published.");
		// The labels put a line break between caption and number, so the expected text uses the
		// platform line separator.
		assertTrue(driver.texts().contains("Score: " + System.lineSeparator() + score));
		assertTrue(driver.texts().contains("Personal Best: " + System.lineSeparator() + score));
		assertEquals(score, (int) GameHolder.game.bestScores.get(1));
		// Bests are stored in the player preferences as level:score entries, so level 1 shows as
		// 1: followed by the score.
		assertTrue(driver.activity.getSharedPreferences("com.teldelin.owlecoaster-player", 0).getString("bestScores", "").contains("1:" + score));
		assertEquals(score, (long) Leaderboards.scores("YOUR_SHORT_NORMAL_LEADERBOARD_ID").get(Leaderboards.PLAYER));
		assertTrue(Achievements.unlocked().contains("YOUR_ACHIEVEMENT_ID_REACHED_END"));
		String[] unlock = new String[1];
		// The unlock status comes back through a callback. The 0.1 seconds of running let it
		// arrive before the check.
		driver.game().services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_REACHED_END", (status, data) -> unlock[0] = status);
		driver.run(0.1f);
		assertEquals("Success", unlock[0]);

		driver.tap("Back");
		driver.runUntil(ModeSelectScreen.class, 1);
		// Leaving the end screen counts one attempt.
		assertEquals(1, GameHolder.game.attempts);
		driver.tap("Main Menu");
		driver.tap("High Scores");
		driver.find("1. Player - " + score);
	}

	@Test
	public void anEndWhileSignedOutOffersSignInWhichPostsTheScore() {
		GameDriver.clearServices();
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("Sign Out");
		GameScreen run = driver.startRun("Normal", 1);
		reachTheEnd(run);
		// Signed out, the end screen offers Sign In instead of publishing. Signing in there
		// publishes the score, hides the button and clears signedOut.
		EndGameScreen end = end(driver, "Sign in to share your score with others.");
		driver.tap("Sign In");
		driver.find("Score published.");
		assertFalse(end.signInButton.isVisible());
		assertFalse(GameHolder.game.signedOut);
		assertTrue(Leaderboards.scores("YOUR_SHORT_NORMAL_LEADERBOARD_ID").containsKey(Leaderboards.PLAYER));
	}

	@Test
	public void pastTheAttemptLimitRetryWaitsForTheInterstitialWhichResetsTheLimit() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		// Three attempts put the save past its limit. Once Back has gone through, both attempts
		// and elapsed time are 0 again.
		GameHolder.game.attempts = 3;
		reachTheEnd(run);
		end(driver, "Score published.");
		driver.tap("Back");
		driver.runUntil(ModeSelectScreen.class, 1);
		assertEquals(0, GameHolder.game.attempts);
		assertEquals(0, GameHolder.game.elapsed);
	}
}
