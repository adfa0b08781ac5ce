/*
 * Lookup tables of tuning numbers, filled once in the static block. Four getters read the current
 * level from GameHolder.game.upgrades and use it as the key, so they expect levels 0 to 3.
 * getSpringValue and getJetValue take their key from the caller, and getEnginePower combines both.
 * A key with no entry yields null, which the float cast cannot unbox.
 */
package com.teldelin.owlcoaster;

import java.util.HashMap;
import java.util.Map;

public class Tuning {

    /**
     * startSpeeds is the only public table, so other code can read or change it directly.
     */
    public static final Map startSpeeds;
    private static final Map enginePowers;
    private static final Map springValues;
    private static final Map springRechargeTimes;
    private static final Map jetValues;
    private static final Map jetRechargeTimes;
    private static final Map jetBoostTimes;

    static {

        startSpeeds = new HashMap();
        startSpeeds.put(0, 5f);
        startSpeeds.put(1, 10f);
        startSpeeds.put(2, 15f);
        startSpeeds.put(3, 20f);

        enginePowers = new HashMap();

        // The outer key is the wagonCount argument (1 or 2) and the inner key is the EnginePower
        // level.
        enginePowers.put(1, new HashMap());
        ((Map)enginePowers.get(1)).put(0, 5f);
        ((Map)enginePowers.get(1)).put(1, 10f);
        ((Map)enginePowers.get(1)).put(2, 20f);
        ((Map)enginePowers.get(1)).put(3, 30f);

        enginePowers.put(2, new HashMap());
        ((Map)enginePowers.get(2)).put(0, 10f);
        ((Map)enginePowers.get(2)).put(1, 20f);
        ((Map)enginePowers.get(2)).put(2, 30f);
        ((Map)enginePowers.get(2)).put(3, 40f);

        springValues = new HashMap();

        // Only keys 1 and 2 exist, as in jetValues; getSpringValue(2) returns 22.
        springValues.put(1, 16f);
        springValues.put(2, 22f);

        springRechargeTimes = new HashMap();

        // Recharge times fall as the level rises: level 0 waits 9 and level 3 waits 1;
        // jetRechargeTimes uses the same numbers.
        springRechargeTimes.put(0, 9f);
        springRechargeTimes.put(1, 6f);
        springRechargeTimes.put(2, 3f);
        springRechargeTimes.put(3, 1f);

        jetValues = new HashMap();

        jetValues.put(1, 75f);
        jetValues.put(2, 150f);

        jetRechargeTimes = new HashMap();

        jetRechargeTimes.put(0, 9f);
        jetRechargeTimes.put(1, 6f);
        jetRechargeTimes.put(2, 3f);
        jetRechargeTimes.put(3, 1f);

        jetBoostTimes = new HashMap();

        // Unlike the recharge tables, boost time grows with the level, from 0.5 at level 0 to 1.25
        // at level 3.
        jetBoostTimes.put(0, .5f);
        jetBoostTimes.put(1, .75f);
        jetBoostTimes.put(2, 1f);
        jetBoostTimes.put(3, 1.25f);
    }

    /**
     * The key is the StartSpeed level, so level 2 gives 15.
     */
    public static float getStartSpeed() {
        return (float)startSpeeds.get(GameHolder.game.upgrades.get(Upgrade.StartSpeed));
    }

    public static float getSpringValue(int level) {
        float returnVal = (float)springValues.get(level);
        return returnVal;
    }

    public static float getSpringRechargeTime() {
        return (float)springRechargeTimes.get(GameHolder.game.upgrades.get(Upgrade.SpringRecharge));
    }

    public static float getJetValue(int level) {
        return (float)jetValues.get(level);
    }

    public static float getJetRechargeTime() {
        return (float)jetRechargeTimes.get(GameHolder.game.upgrades.get(Upgrade.JetRecharge));
    }

    public static float getEnginePower(int wagonCount) {
        // Example: with wagonCount 2 and EnginePower level 1, this returns 20.
        return (float)((Map)enginePowers.get(wagonCount)).get(GameHolder.game.upgrades.get(Upgrade.EnginePower));
    }

    public static float getJetBoostTime() {
        return (float)jetBoostTimes.get(GameHolder.game.upgrades.get(Upgrade.JetBoostTime));
    }
}
