package com.teldelin.owlcoaster.assets;

/**
 * For loading and retrieving sounds
 *
 * @see com.teldelin.owlcoaster.assets.AssetLibrary
 * @see com.teldelin.owlcoaster.assets.AssetId
 */
public enum SoundId implements AssetId {
    /**
     * Every constant needs a path in AssetLibrary.soundPaths; Boost and SpeedIncrease map to the
     * same file.
     */
    Shock, Coin, DarkMatter, Owl1, Owl2, Owl3, Owl4, Owl5, OwlDeath, Boost, Spring, SpeedIncrease
}
