/*
 * Keeps price, display name and level cap tables per upgrade and combines them with the money and
 * levels held in GameHolder.game. getLevelLabel decides whether an upgrade is maxed, blocked by a
 * missing prerequisite, or has a next level. hasAffordableUpgrade relies on those labels so that
 * getCost is only asked for levels that have a price.
 */
package com.teldelin.owlcoaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static tables keyed by Upgrade. The current level of each upgrade lives in
 * GameHolder.game.upgrades, not in this class.
 */
public class Upgrades {

    /**
     * Lists all seven upgrades in a fixed order starting with StartSpeed, which differs from the
     * enum's declaration order; the list is public and mutable.
     */
    public static List upgrades = new ArrayList();
    private static final Map levelCosts;
    private static final Map upgradeNames;
    private static final Map maxLevels;
    static {

        upgrades.add(Upgrade.StartSpeed);
        upgrades.add(Upgrade.EnginePower);
        upgrades.add(Upgrade.Spring);
        upgrades.add(Upgrade.SpringRecharge);
        upgrades.add(Upgrade.Jet);
        upgrades.add(Upgrade.JetRecharge);
        upgrades.add(Upgrade.JetBoostTime);

        // Inner maps are keyed by target level and cover exactly 1 through each upgrade's
        // maxLevels entry, so every level below the cap has a price.
        levelCosts = new HashMap();

        levelCosts.put(Upgrade.StartSpeed, new HashMap());
        ((Map)levelCosts.get(Upgrade.StartSpeed)).put(1, 10);
        ((Map)levelCosts.get(Upgrade.StartSpeed)).put(2, 30);
        ((Map)levelCosts.get(Upgrade.StartSpeed)).put(3, 60);

        levelCosts.put(Upgrade.Spring, new HashMap());
        ((Map)levelCosts.get(Upgrade.Spring)).put(1, 10);//spring upgrade from level 0 to 1 costs 10 coins

        levelCosts.put(Upgrade.Jet, new HashMap());
        ((Map)levelCosts.get(Upgrade.Jet)).put(1, 10);

        levelCosts.put(Upgrade.SpringRecharge, new HashMap());
        ((Map)levelCosts.get(Upgrade.SpringRecharge)).put(1, 10);
        ((Map)levelCosts.get(Upgrade.SpringRecharge)).put(2, 30);
        ((Map)levelCosts.get(Upgrade.SpringRecharge)).put(3, 60);

        levelCosts.put(Upgrade.JetRecharge, new HashMap());
        ((Map)levelCosts.get(Upgrade.JetRecharge)).put(1, 10);
        ((Map)levelCosts.get(Upgrade.JetRecharge)).put(2, 30);
        ((Map)levelCosts.get(Upgrade.JetRecharge)).put(3, 60);

        levelCosts.put(Upgrade.JetBoostTime, new HashMap());
        ((Map)levelCosts.get(Upgrade.JetBoostTime)).put(1, 10);
        ((Map)levelCosts.get(Upgrade.JetBoostTime)).put(2, 30);
        ((Map)levelCosts.get(Upgrade.JetBoostTime)).put(3, 60);

        levelCosts.put(Upgrade.EnginePower, new HashMap());
        ((Map)levelCosts.get(Upgrade.EnginePower)).put(1, 10);
        ((Map)levelCosts.get(Upgrade.EnginePower)).put(2, 30);
        ((Map)levelCosts.get(Upgrade.EnginePower)).put(3, 60);

        upgradeNames = new HashMap();

        upgradeNames.put(Upgrade.Spring, "Spring");
        upgradeNames.put(Upgrade.Jet, "Boost");
        upgradeNames.put(Upgrade.StartSpeed, "Start Speed");
        upgradeNames.put(Upgrade.EnginePower, "Engine Power");
        upgradeNames.put(Upgrade.SpringRecharge, "Spring Recharge");
        upgradeNames.put(Upgrade.JetRecharge, "Boost Recharge");
        upgradeNames.put(Upgrade.JetBoostTime, "Boost Time");

        maxLevels = new HashMap();

        maxLevels.put(Upgrade.StartSpeed, 3);
        // Spring and Jet are one-step purchases; the rest go up to 3, matching the level keys that
        // Tuning's level-indexed tables accept.
        maxLevels.put(Upgrade.Spring, 1);
        maxLevels.put(Upgrade.Jet, 1);
        maxLevels.put(Upgrade.SpringRecharge, 3);
        maxLevels.put(Upgrade.JetRecharge, 3);
        maxLevels.put(Upgrade.JetBoostTime, 3);
        maxLevels.put(Upgrade.EnginePower, 3);
    }

    public static int getLevel(Upgrade upgradeName) {
        return (int)GameHolder.game.upgrades.get(upgradeName);
    }

    /**
     * Returns null for a level with no price, such as 0 or anything above the cap.
     */
    public static Integer getCost(Upgrade upgradeName, int level) {
        return (Integer)((Map)levelCosts.get(upgradeName)).get(level);
    }

    //checks whether any available upgrade can be bought
    //calls a helper method to get the cost then returns true if the coins are greater than or equal to the cost
    public static boolean hasAffordableUpgrade() {

        // Walks Upgrade.values() and stops at the first affordable entry. Example: with 25 money,
        // StartSpeed at level 1 needs 30, but EnginePower at level 0 needs 10, so the method
        // returns true.
        for(Upgrade upgrade : Upgrade.values()) {

            if(!getLevelLabel(upgrade).equals("NA") && !getLevelLabel(upgrade).equals("MAX")) {//if the upgrade is max or not available move on to next
                // The label checks above guarantee that level + 1 is within the cap, so getCost
                // finds a price here rather than null.
                if(GameHolder.game.money >= Upgrades.getCost(upgrade, ((int) GameHolder.game.upgrades.get(upgrade)) + 1)) {
                    return true;
                }
            }

        }
        return false;
    }

    public static String getName(Upgrade upgradeName) {
        return (String)upgradeNames.get(upgradeName);
    }

    public static String getLevelLabel(Upgrade upgradeName) {

        // The cap is tested first, so a maxed upgrade reads MAX even when its prerequisite is at
        // 0. Example: EnginePower at level 3 gives 4 > 3, hence MAX.
        if ((int)GameHolder.game.upgrades.get(upgradeName) +1 > ((int)getMaxLevel(upgradeName))) {
            return "MAX";
        }
        else if((int)GameHolder.game.upgrades.get(Upgrade.Jet) == 0 && (upgradeName == Upgrade.JetBoostTime || upgradeName == Upgrade.JetRecharge)) {
            // JetBoostTime and JetRecharge stay unavailable until Jet has been bought once.
            return "NA";
        }
        else if((int)GameHolder.game.upgrades.get(Upgrade.Spring) == 0 && (upgradeName == Upgrade.SpringRecharge)) {
            return "NA";
        }

        // Otherwise the label is the next level, so level 1 shows 2.
        return Integer.toString(((int)GameHolder.game.upgrades.get(upgradeName)) + 1);
    }

    //increases the level by 1
    public static void increaseLevel(Upgrade upgradeName) {
        // No cap is applied here; once the level reaches its maxLevels entry, getLevelLabel
        // reports MAX.
        GameHolder.game.upgrades.put(upgradeName, (int)GameHolder.game.upgrades.get(upgradeName) + 1);
    }

    private static Integer getMaxLevel(Upgrade upgradeName) {
        return (Integer)maxLevels.get(upgradeName);
    }
}
