/*
 * Keys for in-game textures; all 43 constants have a path in AssetLibrary.spritePaths, so
 * loadSprite and getSprite accept any of them.
 */
package com.teldelin.owlcoaster.assets;

/**
 * For loading and retrieving in-game images
 *
 * @see com.teldelin.owlcoaster.assets.AssetLibrary
 * @see com.teldelin.owlcoaster.assets.AssetId
 */
public enum GameSprite implements AssetId {
    WarningSymbol, Ground, GroundEnd, Background, Zapper, DarkMatterBarFill, DarkMatterBarBack, DarkMatterBarFrame,
    DarkMatter, Owl1Head, Owl1Body, Owl2Head, Owl2Body, Owl3Head, Owl3Body,
    WagonBottom, WagonFront, WagonBack, WagonWheel, Dawn, Wall, GapSymbol,
    WallSymbol, SpringButton, JetButton, GowldCoin, WhiteGowldCoin, Timer,
    SpeedIncrease, MuteButton, MenuButton, Unavailable, MutedButton,
    CountDown1, CountDown2, CountDown3, CountDownGo, PointGuide, Booster, Flame, Arrow,
    PickupSymbol, UpGapSymbol
}
