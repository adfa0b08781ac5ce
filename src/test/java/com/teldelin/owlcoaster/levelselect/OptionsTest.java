/*
 * Works the options screen through taps on its controls. Moving a slider or ticking a check box
 * changes Settings at once, and Back writes the settings to the options preferences. Ticking the
 * third check box brings up Reset, which sets money and upgrade levels back to 0 in both the save
 * and the player preferences.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.Settings;
import com.teldelin.owlcoaster.Upgrade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	/** The options' sliders, then its check boxes, in the order they are on the stage. */
	private List<Actor> controls(GameDriver driver, Class<?> type) {
		List<Actor> controls = new ArrayList<>();
		for (Actor actor : driver.visibleActors()) {
			// TextButton extends Button, so asking for Button.class and excluding TextButton
			// leaves only the check boxes.
			if (type.isInstance(actor) && !(actor instanceof TextButton)) controls.add(actor);
		}
		return controls;
	}

	@Test
	public void slidersAndSwitchesChangeTheSettingsAndBackSavesThem() {
		GameDriver driver = GameDriver.atMainMenu();
		driver.tap("Options");
		OptionsScreen options = driver.runUntil(OptionsScreen.class, 1);
		Stage stage = options.stage;
		List<Actor> sliders = controls(driver, Slider.class);
		Actor effects = sliders.get(0), music = sliders.get(1);
		// The effects slider starts at 9. The stored volume is the slider value divided by ten, as
		// a later line checks, so 9 means 0.9.
		assertEquals(9, ((Slider) effects).getValue(), 0.01f);
		// A tap a third of the way along the effects slider must give a volume between 0.1 and
		// 0.5. A tap one unit inside the music slider's left end gives a music volume of 0.
		driver.tap(stage, effects.getX() + effects.getWidth() * 0.33f, effects.getY() + effects.getHeight() / 2);
		driver.tap(stage, music.getX() + 1, music.getY() + music.getHeight() / 2);
		assertEquals(((Slider) effects).getValue() / 10f, Settings.getEffectsVolume(), 0.001f);
		assertTrue(Settings.getEffectsVolume() > 0.1f && Settings.getEffectsVolume() < 0.5f);
		assertEquals(0, Settings.getMusicVolume(), 0.001f);

		List<Actor> checks = controls(driver, Button.class);
		// The first check box switches music off and the second switches effects off.
		driver.tap(checks.get(0));
		driver.tap(checks.get(1));
		assertFalse(Settings.musicOn);
		assertFalse(Settings.effectsOn);
		assertEquals(0, Settings.getEffectiveEffectsVolume(), 0);

		driver.tap("Back");
		driver.runUntil(MainMenuScreen.class, 1);
		SharedPreferences saved = driver.activity.getSharedPreferences("com.teldelin.owlecoaster-options", 0);
		assertFalse(saved.getBoolean("musicOn", true));
		assertFalse(saved.getBoolean("effectsOn", true));
		// The saved effects volume matches the live setting. The default of 1 would only show if
		// the key had never been written.
		assertEquals(Settings.getEffectsVolume(), saved.getFloat("effectsVol", 1), 0.001f);
	}

	@Test
	public void theCheckArmsResetWhichClearsAllProgress() {
		GameDriver driver = GameDriver.atMainMenu();
		GameHolder.game.money = 50;
		GameHolder.game.upgrades.put(Upgrade.Spring, 1);
		GameHolder.game.save();
		driver.tap("Options");
		OptionsScreen options = driver.runUntil(OptionsScreen.class, 1);
		// Reset stays hidden until the third check box is ticked.
		assertFalse(options.resetButton.isVisible());
		driver.tap(controls(driver, Button.class).get(2));
		assertTrue(options.resetButton.isVisible());
		driver.tap("Reset");
		assertEquals(0, GameHolder.game.money);
		assertEquals(0, (int) GameHolder.game.upgrades.get(Upgrade.Spring));
		// Reset writes to the preferences straight away. The default of -1 would show that the
		// money key was missing.
		assertEquals(0, driver.activity.getSharedPreferences("com.teldelin.owlecoaster-player", 0).getInt("money", -1));
	}
}
