/*
 * Enters level select from the main menu in each mode. For Normal it checks both bests, both level
 * buttons, the mode text and the Back route. For Freestyle it checks the single best, the mode
 * text, and that the second level starts with its freestyle settings.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void normalShowsBothLevelsWithTheirBestsAndBackLeadsToModeSelect() {
		GameDriver driver = GameDriver.atMainMenu();
		// Bests put into the save before New Game is tapped show as plain numbers beside each
		// level.
		GameHolder.game.bestScores.put(1, 120);
		GameHolder.game.bestScores.put(2, 340);
		driver.tap("New Game");
		driver.tap("Normal");
		LevelSelectScreen select = driver.runUntil(LevelSelectScreen.class, 1);
		assertEquals("120", select.firstBestScore.getText());
		assertEquals("340", select.secondBestScore.getText());
		assertTrue(select.firstLevelButton.isVisible() && select.secondLevelButton.isVisible());
		// Index 1 of the texts in stage order holds the mode's description.
		assertTrue(driver.texts().get(1).startsWith("Guide the train"));
		driver.tap("Back");
		driver.runUntil(ModeSelectScreen.class, 1);
	}

	@Test
	public void freestyleShowsOneBestAndStartsTheChosenLevelInFreestyle() {
		GameDriver driver = GameDriver.atMainMenu();
		GameHolder.game.bestFreeStyleScore = 77;
		driver.tap("New Game");
		driver.tap("Freestyle");
		LevelSelectScreen select = driver.runUntil(LevelSelectScreen.class, 1);
		assertEquals("77", select.singleBestScore.getText());
		assertTrue(driver.texts().get(1).startsWith("Make the owls fly"));
		driver.tap(select.secondLevelButton);
		GameScreen run = driver.runUntil(GameScreen.class, 1);
		assertEquals(2, GameScreen.currentLevel);
		// Freestyle on level 2 uses alternateSpawn and allows at most 2 segments.
		assertTrue(run.levelConfig.alternateSpawn);
		assertEquals(2, run.levelConfig.maxSegments);
	}
}
