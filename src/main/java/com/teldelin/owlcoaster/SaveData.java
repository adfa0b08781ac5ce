package com.teldelin.owlcoaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the player's progress (sign-out flag, money, best scores per key, freestyle best, upgrade
 * levels) and moves it to and from libGDX Preferences under one name. Maps are stored as text such
 * as 1:500§2:0§, written by save and split back by load. Map entries and the freestyle score are
 * only overwritten when present in storage, so constructor defaults survive for anything missing.
 * attempts and elapsed are neither saved nor loaded and only feed isExpired.
 */
public class SaveData {
    public boolean signedOut;
    public int money;
    public int bestFreeStyleScore;
    public int attempts = 0;
    public int elapsed = 0;

    public Map<Integer, Integer> bestScores;
    public Map<Upgrade, Integer> upgrades;

    public SaveData() {
        bestScores = new HashMap();
        bestScores.put(1, 0);
        bestScores.put(2, 0);
        upgrades = new HashMap();
        for (Upgrade u : Upgrade.values()) {
            upgrades.put(u, 0);
        }
    }

    public boolean isExpired() {
        // The check is strict: 3 attempts or 241 elapsed count as expired, while 2 and 240 do not.
        return attempts > 2 || elapsed > 60 * 4;
    }

    public void load() {
        // save uses the same preference name, so both must change together.
        Preferences prefs = Gdx.app.getPreferences("com.teldelin.owlecoaster-player");
        if (prefs == null) {
            return;
        }
        signedOut = prefs.a("explicitSignout");
        money = prefs.b("money");
        String temp = prefs.d("bestScores");
        if (temp != null && !temp.isEmpty()) {
            // "1:500§2:0§" splits into two entries because String.split drops the trailing empty
            // string. A non-numeric part throws NumberFormatException and an entry without ':'
            // throws ArrayIndexOutOfBoundsException, ending the load with earlier values already
            // applied.
            String[] scores = temp.split("§");
            for (int i = 0; i < scores.length; i++) {
                bestScores.put(Integer.parseInt(scores[i].split(":")[0]),
                        Integer.parseInt(scores[i].split(":")[1]));
            }
        }
        // The stored freestyle score is read only when this check passes; otherwise the current
        // value is kept.
        if (prefs.e("bestFreeStyleScore")) {
            bestFreeStyleScore = prefs.b("bestFreeStyleScore");
        }
        temp = prefs.d("upgrades");
        if (temp != null && !temp.isEmpty()) {
            String[] ups = temp.split("§");
            for (int i = 0; i < ups.length; i++) {
                // Names are matched against Upgrade.toString, and a stored name that matches no
                // upgrade is ignored.
                for (Upgrade u : Upgrade.values()) {
                    if(u.toString().equals(ups[i].split(":")[0])) {
                        upgrades.put(u, Integer.parseInt(ups[i].split(":")[1]));
                        break;
                    }
                }
            }
        }
    }

    public void save() {
        Preferences prefs = Gdx.app.getPreferences("com.teldelin.owlecoaster-player");
        if (prefs == null) {
            return;
        }
        prefs.a("explicitSignout", signedOut);
        prefs.a("money", money);
        String temp = "";
        for (Integer i : (Set<Integer>) bestScores.keySet()) {
            // HashMap order is not fixed, but load does not depend on the order of entries.
            temp += i + ":" + bestScores.get(i) + "§";
        }
        prefs.a("bestScores", temp);
        prefs.a("bestFreeStyleScore", bestFreeStyleScore);
        String ups = "";
        for (Upgrade u : (Set<Upgrade>) upgrades.keySet()) {
            ups += u.toString() + ":" + upgrades.get(u) + "§";
        }
        prefs.a("upgrades", ups);
        prefs.b();
    }

    // Overwrites the stored data with defaults and makes it the current save
    public void initialize() {
        // Saving a fresh instance and then loading it back makes the stored data and
        // GameHolder.game both hold the defaults; the object this is called on is left unchanged.
        SaveData data = new SaveData();
        data.save();
        data.load();
        GameHolder.game = data;
    }
}
