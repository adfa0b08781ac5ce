/*
 * Checks the shop's, the sound settings' and the attempt limit's rules directly, without starting
 * the game. Before each test a fresh SaveData is put into GameHolder.game, so money and upgrade
 * levels set by one test never reach another. After each test the static Settings are set back to
 * unmuted, both sounds on and both volumes at 1, because those values would otherwise carry into
 * whichever test runs next.
 */
package com.teldelin.owlcoaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The shop's, the sound settings' and the attempt limit's rules, on their own. */
public class RulesTest {
	@Before
	public void freshSave() {
		GameHolder.game = new SaveData();
	}

	@After
	public void defaultSettings() {
		Settings.muted = false;
		Settings.musicOn = Settings.effectsOn = true;
		Settings.setEffectsVolume(1);
		Settings.setMusicVolume(1);
	}

	@Test
	public void upgradeLabelsShowTheNextLevelMaxOrNotAvailable() {
		// With nothing bought, StartSpeed shows its next level, 1. SpringRecharge and JetBoostTime
		// show NA, and SpringRecharge only gets a level once Spring is bought, as the next lines
		// show.
		assertEquals("1", Upgrades.getLevelLabel(Upgrade.StartSpeed));
		assertEquals("NA", Upgrades.getLevelLabel(Upgrade.SpringRecharge));
		assertEquals("NA", Upgrades.getLevelLabel(Upgrade.JetBoostTime));
		GameHolder.game.upgrades.put(Upgrade.Spring, 1);
		GameHolder.game.upgrades.put(Upgrade.StartSpeed, 2);
		// Spring at level 1 already reads MAX. StartSpeed at level 2 shows 3 and reads MAX after
		// one more increase.
		assertEquals("MAX", Upgrades.getLevelLabel(Upgrade.Spring));
		assertEquals("1", Upgrades.getLevelLabel(Upgrade.SpringRecharge));
		assertEquals("3", Upgrades.getLevelLabel(Upgrade.StartSpeed));
		Upgrades.increaseLevel(Upgrade.StartSpeed);
		assertEquals("MAX", Upgrades.getLevelLabel(Upgrade.StartSpeed));
	}

	@Test
	public void anUpgradeIsAffordableOnlyAtItsNextCostAndNotWhenMaxed() {
		// 9 is one short of the cheapest next cost and 10 meets it, so a cost equal to the money
		// counts as affordable.
		GameHolder.game.money = 9;
		assertFalse(Upgrades.hasAffordableUpgrade());
		GameHolder.game.money = 10;
		assertTrue(Upgrades.hasAffordableUpgrade());
		for (Upgrade upgrade : Upgrade.values()) {
			// Takes Spring and Jet to 1 and every other upgrade to 3, their last levels, so even
			// 1000 money buys nothing.
			GameHolder.game.upgrades.put(upgrade, upgrade == Upgrade.Spring || upgrade == Upgrade.Jet ? 1 : 3);
		}
		GameHolder.game.money = 1000;
		assertFalse(Upgrades.hasAffordableUpgrade());
	}

	@Test
	public void mutedOrSwitchedOffSoundsAreSilentButKeepTheirVolume() {
		Settings.setEffectsVolume(0.6f);
		Settings.setMusicVolume(0.3f);
		Settings.effectsOn = false;
		// Switching effects off zeroes only the effective effects volume; music keeps its stored
		// 0.3.
		assertEquals(0, Settings.getEffectiveEffectsVolume(), 0);
		assertEquals(0.3f, Settings.getEffectiveMusicVolume(), 0);
		Settings.effectsOn = true;
		Settings.muted = true;
		// Mute zeroes both effective volumes. Unmuting brings back the stored 0.6, so the stored
		// volume is never overwritten by muting.
		assertEquals(0, Settings.getEffectiveEffectsVolume(), 0);
		assertEquals(0, Settings.getEffectiveMusicVolume(), 0);
		Settings.muted = false;
		assertEquals(0.6f, Settings.getEffectiveEffectsVolume(), 0);
	}

	@Test
	public void theLimitPassesAfterThreeAttemptsOrFourMinutes() {
		SaveData save = GameHolder.game;
		save.attempts = 2;
		save.elapsed = 240;
		// Worked limits: 2 attempts at exactly 240 seconds have not expired, 3 attempts have, and
		// 241 seconds has even with 0 attempts.
		assertFalse(save.isExpired());
		save.attempts = 3;
		assertTrue(save.isExpired());
		save.attempts = 0;
		save.elapsed = 241;
		assertTrue(save.isExpired());
	}
}
