/*
 * Keys for menu textures; all 31 constants have entries in AssetLibrary.spritePaths, sharing that
 * map with GameSprite, so loadSprite and getSprite accept any of them.
 */
package com.teldelin.owlcoaster.assets;

/**
 * For loading and retrieving menu images
 *
 * @see com.teldelin.owlcoaster.assets.AssetLibrary
 * @see com.teldelin.owlcoaster.assets.AssetId
 */
public enum MenuSprite implements AssetId {
    GalacticGamesTitle, MenuBack, StoreBack, ButtonUp,
    ButtonDown, Level1ButtonDown, Level1ButtonUp, Level2ButtonDown, Level2ButtonUp,
    CellBack, ProgressBack, ProgressBeforeKnob, SliderBack, SliderKnob, ButtonChecked, ButtonUnchecked,
    BuyButtonDisabledCost, BuyButtonDisabledMax, BuyButtonDown, BuyButtonUp,
    MainTitle, OptionsTitle, HighScoresTitle, PausedTitle, GameOverTitle, ShopTitle, SelectLevelTitle,
    Avoid, Collect, AvoidWall, CollectDarkMatter
}
