package com.teldelin.owlcoaster;

import static org.junit.Assert.assertEquals;

import com.teldelin.owlcoaster.levelselect.LoadingScreen;
import com.teldelin.owlcoaster.levelselect.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startGameLeadsToTheMainMenu() {
		GameDriver driver = new GameDriver();
		driver.runUntil(LoadingScreen.class, 1);
		driver.tap("Start Game");
		driver.runUntil(MainMenuScreen.class, 2);
		assertEquals(Arrays.asList("New Game", "Upgrades", "Options", "High Scores", "Sign Out", "Exit", "About"), driver.texts());
	}
}
