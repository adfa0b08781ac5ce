/*
 * Opens the upgrade shop from the main menu with a chosen amount of money and checks prices, level
 * labels, saving and which buy buttons are enabled. Upgrade buttons and labels are looked up by
 * display name in the shop's maps, while levels are read from GameHolder.game.upgrades by enum
 * key.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.games.achievement.Achievements;
import com.teldelin.owlcoaster.GameDriver;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.Upgrade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private ShopScreen openShop(GameDriver driver, int money) {
		GameHolder.game.money = money;
		driver.tap("Upgrades");
		return driver.runUntil(ShopScreen.class, 1);
	}

	/**
	 * Looks up the buy button by the upgrade's display name.
	 */
	private TextButton buy(ShopScreen shop, String upgrade) {
		return (TextButton) shop.upgradeButtons.get(upgrade);
	}

	@Test
	public void buyingSpendsTheCoinsRaisesTheLevelAndSaves() {
		// Starts from cleared services, so the achievement check at the end sees the unlock from
		// this purchase.
		GameDriver.clearServices();
		GameDriver driver = GameDriver.atMainMenu();
		ShopScreen shop = openShop(driver, 100);
		assertEquals("100", shop.coinLabel.getText());
		// The first Start Speed level costs 10 (100 becomes 90). The label then shows the next
		// level, 2, and the button shows the next price, 30.
		driver.tap(buy(shop, "Start Speed"));
		assertEquals(90, GameHolder.game.money);
		assertEquals(1, (int) GameHolder.game.upgrades.get(Upgrade.StartSpeed));
		assertEquals("2", ((Label) shop.upgradeLabels.get("Start Speed")).getText());
		assertEquals("30", buy(shop, "Start Speed").getText());
		assertEquals("90", shop.coinLabel.getText());
		// The purchase is written at once to the player preferences file, as money and as a
		// "StartSpeed:1" entry in the upgrades string.
		SharedPreferences player = driver.activity.getSharedPreferences("com.teldelin.owlecoaster-player", 0);
		assertEquals(90, player.getInt("money", 0));
		assertTrue(player.getString("upgrades", "").contains("StartSpeed:1"));

		// Buying Spring also costs 10 and unlocks the achievement checked next.
		driver.tap(buy(shop, "Spring"));
		assertEquals(80, GameHolder.game.money);
		assertTrue(Achievements.unlocked().contains("YOUR_ACHIEVEMENT_ID_1"));
	}

	@Test
	public void buttonsAreDisabledWhenCoinsAreShortOrTheUpgradeIsMaxedOrNotAvailable() {
		GameDriver driver = GameDriver.atMainMenu();
		// Spring at level 1 is already its maximum, so its label reads MAX and its button "-".
		GameHolder.game.upgrades.put(Upgrade.Spring, 1);
		// Five coins are short of the 10 that Start Speed costs, so tapping the disabled button
		// changes nothing.
		ShopScreen shop = openShop(driver, 5);
		assertTrue(buy(shop, "Start Speed").isDisabled());
		driver.tap(buy(shop, "Start Speed"));
		assertEquals(5, GameHolder.game.money);
		assertEquals(0, (int) GameHolder.game.upgrades.get(Upgrade.StartSpeed));

		assertEquals("MAX", ((Label) shop.upgradeLabels.get("Spring")).getText());
		assertEquals("-", buy(shop, "Spring").getText());
		assertTrue(buy(shop, "Spring").isDisabled());
		// Boost Time reads NA and stays disabled even once there are 10 coins.
		assertEquals("NA", ((Label) shop.upgradeLabels.get("Boost Time")).getText());
		assertEquals("1", ((Label) shop.upgradeLabels.get("Spring Recharge")).getText());

		// Money is changed behind the shop's back, and one 0.1 s run lets the screen refresh the
		// buttons, which enables Spring Recharge.
		GameHolder.game.money = 10;
		driver.run(0.1f);
		assertFalse(buy(shop, "Spring Recharge").isDisabled());
		assertTrue(buy(shop, "Boost Time").isDisabled());
	}
}
