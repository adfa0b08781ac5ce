package com.teldelin.owlcoaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {

    private static float effectsVolume = 1f;
    private static float musicVolume = 1f;
    public static boolean musicOn = true;
    public static boolean effectsOn = true;
    public static boolean muted = false;

    public static void setEffectsVolume(float vol) {
        effectsVolume = vol;
    }

    public static float getEffectsVolume() {
        return effectsVolume;
    }

    //If all sounds are turned off then return 0 for the sound volume
    public static float getEffectiveEffectsVolume() {

        // The stored volume is left unchanged, so clearing muted or turning the channel back on
        // restores it.
        if(muted || !effectsOn) {
            return 0;
        }

        return effectsVolume;
    }

    public static void setMusicVolume(float vol) {
        musicVolume = vol;
    }

    //If all sounds are turned off then return 0 for the music volume
    public static float getEffectiveMusicVolume() {

        if(muted || !musicOn) {
            return 0;
        }

        return musicVolume;
    }

    public static float getMusicVolume() {
        return musicVolume;
    }

    /**
     * If the store has no keys, the defaults are written, so every later load takes the else
     * branch.
     */
    public static void load() {

        //get the preferences (values saved from last session)
        Preferences prefs = Gdx.app.getPreferences("com.teldelin.owlecoaster-options");
        // When prefs is null, the current static values stay as they are.
        if(prefs != null) {

            //if there is no stored value then the game might have just been started so write the defaults to disk
            if(prefs.a().isEmpty()) {

                // These defaults match the field initializers.
                musicOn = true;
                musicVolume = 1f;
                effectsOn = true;
                effectsVolume = 1f;
                muted = false;

                save();
            }
            else {
                // These keys must match the ones save writes, or the saved values will not be
                // found.
                musicOn = prefs.a("musicOn");
                musicVolume = prefs.c("musicVol");
                effectsOn = prefs.a("effectsOn");
                effectsVolume = prefs.c("effectsVol");
                muted = prefs.a("mute");
            }
        }
    }

    /**
     * Uses the same store name and keys that load reads, so renaming either side loses the saved
     * settings.
     */
    public static void save() {

        //save preferences for next session to the disk
        Preferences prefs = Gdx.app.getPreferences("com.teldelin.owlecoaster-options");
        if(prefs != null) {
            prefs.a("musicOn", musicOn);
            prefs.a("musicVol", musicVolume);
            prefs.a("effectsOn", effectsOn);
            prefs.a("effectsVol", effectsVolume);
            prefs.a("mute", muted);
            prefs.b();
        }
    }
}
