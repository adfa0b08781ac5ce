/*
 * Maps each asset id constant to a file path and routes loading and lookup through one shared
 * libGDX AssetManager. Each asset kind has its own path map, filled in a static block. The load
 * methods queue a path with that kind's class, and the get methods fetch by the same path and
 * class, so a get only works for an id whose matching load ran and completed. The manager is not
 * created here and must be assigned to assetManager before any load, get or finishLoading call.
 */
package com.teldelin.owlcoaster.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public class AssetLibrary {
    public static AssetManager assetManager;

    /**
     * Only EffectId constants are put here; lookups with other ids return null.
     */
    public static Map<AssetId, String> effectPaths = new HashMap<AssetId, String>();
    static {
        // Keys are EffectId constants, each of the four with its own particle file.
        effectPaths.put(EffectId.Shock, "game/effects/shock.p");
        effectPaths.put(EffectId.Gold, "game/effects/gold.p");
        effectPaths.put(EffectId.OwlDeath, "game/effects/owldeath.p");
        effectPaths.put(EffectId.WhiteGowld, "game/effects/whitegowld.p");
    }

    /**
     * One entry, for MusicId.BlackBird; any other id looks up a null path.
     */
    public static Map<AssetId, String> musicPaths = new HashMap<AssetId, String>();
    static {
        musicPaths.put(MusicId.BlackBird, "audio/blackbird.mp3");
    }

    public static Map<AssetId, String> soundPaths = new HashMap<AssetId, String>();
    static {
        // Each of the twelve SoundId constants has an entry.
        soundPaths.put(SoundId.Shock, "audio/shock.mp3");
        soundPaths.put(SoundId.Coin, "audio/coin.mp3");
        soundPaths.put(SoundId.DarkMatter, "audio/bubble.mp3");
        soundPaths.put(SoundId.Owl1, "audio/owl1.mp3");
        soundPaths.put(SoundId.Owl2, "audio/owl2.mp3");
        soundPaths.put(SoundId.Owl3, "audio/owl3.mp3");
        soundPaths.put(SoundId.Owl4, "audio/owl4.mp3");
        soundPaths.put(SoundId.Owl5, "audio/owl5.mp3");
        soundPaths.put(SoundId.OwlDeath, "audio/owldeath.mp3");
        soundPaths.put(SoundId.Boost, "audio/boost.mp3");
        soundPaths.put(SoundId.Spring, "audio/spring.mp3");
        // Shares its path with Boost, so both ids resolve to the same file and to the one Sound
        // the manager keeps for it.
        soundPaths.put(SoundId.SpeedIncrease, "audio/boost.mp3");
    }

    /**
     * Every MenuSprite and GameSprite constant has an entry; the two enums can share one map
     * because constants of distinct enum types never compare equal.
     */
    public static Map<AssetId, String> spritePaths = new HashMap<AssetId, String>();
    static {
        spritePaths.put(MenuSprite.GalacticGamesTitle, "menu/ggtitle.png");
        spritePaths.put(MenuSprite.MenuBack, "menu/bg.png");
        spritePaths.put(MenuSprite.MainTitle, "menu/title.png");
        spritePaths.put(MenuSprite.OptionsTitle, "menu/optionstitle.png");
        spritePaths.put(MenuSprite.HighScoresTitle, "menu/highscorestitle.png");
        spritePaths.put(MenuSprite.PausedTitle, "menu/pausedtitle.png");
        spritePaths.put(MenuSprite.GameOverTitle, "menu/gameovertitle.png");
        spritePaths.put(MenuSprite.ShopTitle, "menu/shoptitle.png");
        spritePaths.put(MenuSprite.SelectLevelTitle, "menu/selectleveltitle.png");

        spritePaths.put(MenuSprite.ButtonUp, "menu/buttonup.png");
        spritePaths.put(MenuSprite.ButtonDown, "menu/buttondown.png");
        spritePaths.put(MenuSprite.Level1ButtonUp, "menu/level1buttonup.png");
        spritePaths.put(MenuSprite.Level1ButtonDown, "menu/level1buttondown.png");
        spritePaths.put(MenuSprite.Level2ButtonUp, "menu/level2buttonup.png");
        spritePaths.put(MenuSprite.Level2ButtonDown, "menu/level2buttondown.png");
        spritePaths.put(MenuSprite.BuyButtonUp, "menu/buybuttonup.png");
        spritePaths.put(MenuSprite.BuyButtonDown, "menu/buybuttondown.png");

        spritePaths.put(MenuSprite.BuyButtonDisabledCost, "menu/buybuttondisabledcost.png");
        spritePaths.put(MenuSprite.BuyButtonDisabledMax, "menu/buybuttondisabledmax.png");
        spritePaths.put(MenuSprite.StoreBack, "menu/storeback.png");
        spritePaths.put(MenuSprite.CellBack, "menu/cellback.png");
        spritePaths.put(MenuSprite.ProgressBack, "menu/progressback.png");
        spritePaths.put(MenuSprite.ProgressBeforeKnob, "menu/progressbefore.png");
        spritePaths.put(MenuSprite.SliderBack, "menu/sliderback.png");
        spritePaths.put(MenuSprite.SliderKnob, "menu/sliderknob.png");
        spritePaths.put(MenuSprite.ButtonChecked, "menu/buttonchecked.png");
        spritePaths.put(MenuSprite.ButtonUnchecked, "menu/buttonunchecked.png");
        spritePaths.put(MenuSprite.Avoid, "menu/avoid.png");
        spritePaths.put(MenuSprite.Collect, "menu/collect.png");
        spritePaths.put(MenuSprite.AvoidWall, "menu/avoidwall.png");
        spritePaths.put(MenuSprite.CollectDarkMatter, "menu/collectdarkmatter.png");

        // In-game textures, one per GameSprite constant.
        spritePaths.put(GameSprite.MenuButton, "game/menubutton.png");
        spritePaths.put(GameSprite.MuteButton, "game/mutebutton.png");
        spritePaths.put(GameSprite.MutedButton, "game/mutedbutton.png");
        spritePaths.put(GameSprite.SpringButton, "game/springbutton.png");
        spritePaths.put(GameSprite.JetButton, "game/jetbutton.png");
        spritePaths.put(GameSprite.Unavailable, "game/unavailable.png");
        spritePaths.put(GameSprite.CountDown1, "game/countdown1.png");
        spritePaths.put(GameSprite.CountDown2, "game/countdown2.png");
        spritePaths.put(GameSprite.CountDown3, "game/countdown3.png");
        spritePaths.put(GameSprite.CountDownGo, "game/countdowngo.png");
        spritePaths.put(GameSprite.PointGuide, "game/pointguide.png");
        spritePaths.put(GameSprite.Arrow, "game/arrow.png");
        spritePaths.put(GameSprite.WarningSymbol, "game/warningsymbol.png");
        spritePaths.put(GameSprite.PickupSymbol, "game/pickupsymbol.png");
        spritePaths.put(GameSprite.WagonFront, "game/wagonfront.png");
        spritePaths.put(GameSprite.WagonBack, "game/wagonback.png");
        spritePaths.put(GameSprite.WagonBottom, "game/wagonbottom.png");
        spritePaths.put(GameSprite.WagonWheel, "game/wheel.png");
        spritePaths.put(GameSprite.Booster, "game/booster.png");
        spritePaths.put(GameSprite.Flame, "game/flame.png");
        spritePaths.put(GameSprite.Owl1Head, "game/owl1head.png");
        spritePaths.put(GameSprite.Owl1Body, "game/owl1body.png");
        spritePaths.put(GameSprite.Owl2Head, "game/owl2head.png");
        spritePaths.put(GameSprite.Owl2Body, "game/owl2body.png");
        spritePaths.put(GameSprite.Owl3Head, "game/owl3head.png");
        spritePaths.put(GameSprite.Owl3Body, "game/owl3body.png");
        spritePaths.put(GameSprite.Dawn, "game/dawn.png");
        spritePaths.put(GameSprite.Wall, "game/wall.png");
        spritePaths.put(GameSprite.GapSymbol, "game/gapsymbol.png");
        spritePaths.put(GameSprite.UpGapSymbol, "game/upgapsymbol.png");
        spritePaths.put(GameSprite.WallSymbol, "game/wallsymbol.png");
        spritePaths.put(GameSprite.Ground, "game/ground.png");
        spritePaths.put(GameSprite.GroundEnd, "game/groundend.png");
        spritePaths.put(GameSprite.Zapper, "game/zapper.png");
        spritePaths.put(GameSprite.SpeedIncrease, "game/speed.png");
        spritePaths.put(GameSprite.GowldCoin, "game/gowldcoin.png");
        spritePaths.put(GameSprite.WhiteGowldCoin, "game/whitegowldcoin.png");
        spritePaths.put(GameSprite.Timer, "game/timer.png");
        spritePaths.put(GameSprite.Background, "game/bg.png");
        spritePaths.put(GameSprite.DarkMatterBarFill, "game/darkmatterbarfill.png");
        spritePaths.put(GameSprite.DarkMatterBarBack, "game/darkmatterbarback.png");
        spritePaths.put(GameSprite.DarkMatterBarFrame, "game/darkmatterbarframe.png");
        spritePaths.put(GameSprite.DarkMatter, "game/darkmatter.png");
    }

    /**
     * Passes straight to the manager's b(); like every method here it needs assetManager assigned.
     */
    public static void finishLoading() {
        assetManager.b();
    }

    /**
     * An id missing from effectPaths, such as a SoundId, yields a null path that is passed to the
     * manager unchanged.
     */
    public static void loadEffect(AssetId id) {
        assetManager.load(effectPaths.get(id),ParticleEffect.class);
    }

    public static void loadMusic(AssetId id) {
        assetManager.load(musicPaths.get(id), Music.class);
    }

    public static void loadSound(AssetId id) {
        assetManager.load(soundPaths.get(id), Sound.class);
    }

    public static void loadSprite(AssetId id) {
        assetManager.load(spritePaths.get(id), Texture.class);
    }

    /**
     * Uses the same path and class as loadMusic, so the manager finds the entry that call queued.
     */
    public static Music getMusic(AssetId id){
        return assetManager.get(musicPaths.get(id), Music.class);
    }

    public static Sound getSound(AssetId id){
        return assetManager.get(soundPaths.get(id), Sound.class);
    }

    /**
     * For example, getSprite(GameSprite.Wall) looks up "game/wall.png" and asks the manager for
     * the Texture stored under that path.
     */
    public static Texture getSprite(AssetId id){
        return assetManager.get(spritePaths.get(id), Texture.class);
    }

    /**
     * Returns the manager's ParticleEffect for the path loadEffect queued.
     */
    public static ParticleEffect getEffect(AssetId id){
        return assetManager.get(effectPaths.get(id), ParticleEffect.class);
    }
}
