/*
 * Plays level 1 in Normal mode and taps the HUD's buttons, read by reflection from the run's
 * classicMode field. With Spring and Jet bought, the spring is fired after 2.5 seconds, and the
 * bonus it earns is followed until the train is grounded again. The test then checks that the
 * bonus reached the score, taps the spring again, and fires the jet. The other test checks that
 * the music volume follows mute and unmute, and that opening the pause menu stops the music.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.GameWorld;
import com.teldelin.owlcoaster.Settings;
import com.teldelin.owlcoaster.Upgrade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunButtonsTest {
	private static Actor hudButton(GameScreen run, String name) {
		return (Actor) GameDriver.field(GameDriver.field(run, "classicMode"), name);
	}

	@Test
	public void springAndJetAppearOnceBoughtAndFireWithTheirRecharge() {
		GameDriver driver = GameDriver.atMainMenu();
		GameHolder.game.upgrades.put(Upgrade.Spring, 1);
		GameHolder.game.upgrades.put(Upgrade.Jet, 1);
		GameScreen run = driver.startRun("Normal", 1);
		GameWorld world = RunTest.world(run);
		// Below a speed of 3 the rocket counts as grounded.
		driver.run(2.5f);

		driver.tap(hudButton(run, "springButton"));
		assertTrue(world.stage.root.chassisBody.d().e > 1);
		// Firing the spring starts boostTimer at no more than 9; a value above 8.5 shows that it
		// has only just started.
		assertTrue(run.boostTimer > 8.5f && run.boostTimer <= 9);
		assertTrue(hudButton(run, "springLocked").isVisible() && hudButton(run, "springCountLabel").isVisible());
		float bonus = 0, score = 0;
		// Watches at most 180 frames, keeping the highest bonusAccumulator and the score at that
		// moment. It stops once some bonus exists and the root wagon is grounded again.
		for (int frame = 0; frame < 180 && (bonus == 0 || !world.stage.root.grounded); frame++) {
			driver.run(1 / 60f);
			if ((Float) GameDriver.field(run, "bonusAccumulator") > bonus) {
				bonus = (Float) GameDriver.field(run, "bonusAccumulator");
				score = GameScreen.score;
			}
		}
		driver.run(2 / 60f);
		assertTrue(bonus > 100);
		// After two more frames the score must exceed the score at the peak plus the bonus, so the
		// bonus was added on landing.
		assertTrue(GameScreen.score > score + bonus);
		float recharge = run.boostTimer;
		driver.tap(hudButton(run, "springButton"));
		assertTrue(run.boostTimer < recharge);

		float speed = world.stage.root.chassisBody.d().d;
		driver.tap(hudButton(run, "jetButton"));
		// The jet starts brakeTimer below 9 and turns on boostTime and the flame. 0.2 seconds
		// later, the value read into speed before the tap has grown by more than 1.
		assertTrue(run.brakeTimer > 8.5f && run.brakeTimer <= 9);
		assertTrue(world.stage.boostTime > 0 && world.stage.root.flameActive);
		driver.run(0.2f);
		assertTrue(world.stage.root.chassisBody.d().d > speed + 1);
	}

	@Test
	public void muteSilencesTheMusicUnmuteBringsItBackAndMenuPauses() {
		GameDriver driver = GameDriver.atMainMenu();
		GameScreen run = driver.startRun("Normal", 1);
		AndroidMusic music = (AndroidMusic) run.music;
		assertTrue(music.isPlaying() && music.isLooping());
		// Music plays on a loop at volume 1. It drops to 0 on mute while the mute button hides,
		// and it returns to 1 on unmute.
		assertEquals(1, music.getVolume(), 0);
		driver.tap(hudButton(run, "muteButton"));
		assertTrue(Settings.muted);
		assertEquals(0, music.getVolume(), 0);
		assertFalse(hudButton(run, "muteButton").isVisible());
		driver.tap(hudButton(run, "unmuteButton"));
		assertFalse(Settings.muted);
		assertEquals(1, music.getVolume(), 0);

		driver.tap(hudButton(run, "menuButton"));
		driver.runUntil(PauseScreen.class, 1);
		assertFalse(music.isPlaying());
	}
}
