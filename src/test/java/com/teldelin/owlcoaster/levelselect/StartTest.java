/*
 * Starts the game from scratch through GameDriver and checks loading progress, sign-in and the
 * main menu, then saves money, best scores, upgrades, settings and an explicit sign-out, closes,
 * and starts again to read them back. The second test builds a new driver after close, so what it
 * sees can only come from the saved preferences.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.Settings;
import com.teldelin.owlcoaster.Upgrade;
import com.teldelin.owlcoaster.assets.AssetLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void loadsEveryAssetWithProgressSignsInAndStartGameLeadsToTheMainMenu() {
		GameDriver driver = new GameDriver();
		// Progress is sampled twice 0.2 s apart and must rise strictly while staying between 0 and
		// 1, with the start button still hidden.
		LoadingScreen loading = driver.runUntil(LoadingScreen.class, 1);
		driver.run(0.2f);
		float early = loading.progressBar.getValue();
		driver.run(0.2f);
		assertTrue(0 < early && early < loading.progressBar.getValue() && loading.progressBar.getValue() < 1);
		assertFalse(loading.startButton.isVisible());

		driver.find("Start Game");
		// When Start Game appears, update reports that every queued asset is loaded.
		assertTrue(AssetLibrary.assetManager.a());
		assertTrue(driver.game().services.isSignedIn());
		driver.tap("Start Game");
		driver.runUntil(MainMenuScreen.class, 1);
		// The menu must hold exactly these seven entries in this order; Sign Out appears because
		// the game is signed in.
		assertEquals(Arrays.asList("New Game", "Upgrades", "Options", "High Scores", "Sign Out", "Exit", "About"), driver.texts());
	}

	@Test
	public void progressSettingsAndTheSignedOutChoiceSurviveARestart() {
		// Signing out before saving is what makes the restarted game skip connecting.
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("Sign Out");
		GameHolder.game.money = 42;
		GameHolder.game.bestScores.put(2, 900);
		GameHolder.game.bestFreeStyleScore = 77;
		GameHolder.game.upgrades.put(Upgrade.Jet, 1);
		GameHolder.game.save();
		Settings.musicOn = false;
		Settings.setEffectsVolume(0.4f);
		Settings.save();
		driver.close();

		driver = new GameDriver();
		driver.find("Start Game");
		// The explicit sign-out keeps the new game from connecting, and the menu offers Sign In
		// instead.
		assertFalse(driver.game().services.isConnected());
		assertEquals(42, GameHolder.game.money);
		assertEquals(900, (int) GameHolder.game.bestScores.get(2));
		assertEquals(77, GameHolder.game.bestFreeStyleScore);
		assertEquals(1, (int) GameHolder.game.upgrades.get(Upgrade.Jet));
		assertFalse(Settings.musicOn);
		assertEquals(0.4f, Settings.getEffectsVolume(), 0.001f);
		driver.tap("Start Game");
		assertTrue(driver.texts().contains("Sign In"));
		SharedPreferences player = driver.activity.getSharedPreferences("com.teldelin.owlecoaster-player", 0);
		// The sign-out choice is kept in the same player preferences file as the progress.
		assertTrue(player.getBoolean("explicitSignout", false));
	}
}
