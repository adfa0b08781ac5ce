/*
 * Taps through the main menu's buttons. Sign Out and Sign In switch which button shows, hide or
 * show High Scores, and save the choice in the player preferences. Every other button opens its
 * own screen and leads back to the menu, and Exit finishes the activity and disconnects.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelin.owlcoaster.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private boolean signedOutSaved(GameDriver driver) {
		// Reads the saved sign-out flag. It is false when nothing has been stored yet.
		return driver.activity.getSharedPreferences("com.teldelin.owlecoaster-player", 0).getBoolean("explicitSignout", false);
	}

	@Test
	public void signOutAndSignInSwitchTheButtonAndSaveTheChoice() {
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("Sign Out");
		assertTrue(driver.texts().contains("Sign In"));
		assertFalse(driver.texts().contains("High Scores"));
		assertFalse(driver.game().services.isConnected());
		assertTrue(signedOutSaved(driver));

		driver.tap("Sign In");
		// Signing in completes over later frames, so the run of 0.2 seconds comes before the
		// checks.
		driver.run(0.2f);
		assertTrue(driver.texts().contains("Sign Out"));
		assertTrue(driver.texts().contains("High Scores"));
		assertFalse(signedOutSaved(driver));
	}

	@Test
	public void eachButtonOpensItsScreenAndBackLeadsToTheMainMenu() {
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("New Game");
		driver.runUntil(ModeSelectScreen.class, 1);
		// Mode select goes back through its Main Menu button; the other screens go back through
		// Back.
		driver.tap("Main Menu");
		driver.runUntil(MainMenuScreen.class, 1);
		driver.tap("Upgrades");
		driver.runUntil(ShopScreen.class, 1);
		driver.tap("Back");
		driver.runUntil(MainMenuScreen.class, 1);
		driver.tap("Options");
		driver.runUntil(OptionsScreen.class, 1);
		driver.tap("Back");
		driver.runUntil(MainMenuScreen.class, 1);
		driver.tap("High Scores");
		driver.runUntil(HighScoresScreen.class, 1);
		driver.tap("Back");
		driver.runUntil(MainMenuScreen.class, 1);
		driver.tap("About");
		driver.runUntil(CreditsScreen.class, 1);
		assertTrue(driver.texts().contains("Thanks To:"));
		assertTrue(driver.texts().contains("'Roboto' and 'Matiz'."));
		driver.tap("Back");
		driver.runUntil(MainMenuScreen.class, 1);
	}

	@Test
	public void exitDisconnectsAndClosesTheGame() {
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("Exit");
		// Exit both finishes the activity and leaves the services disconnected.
		assertTrue(driver.activity.isFinishing());
		assertFalse(driver.game().services.isConnected());
	}
}
