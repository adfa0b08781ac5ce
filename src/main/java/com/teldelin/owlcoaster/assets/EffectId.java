package com.teldelin.owlcoaster.assets;

/**
 * For loading and retrieving particle effects
 *
 * @see com.teldelin.owlcoaster.assets.AssetLibrary
 * @see com.teldelin.owlcoaster.assets.AssetId
 */
public enum EffectId implements AssetId {
    /**
     * Every constant needs a path in AssetLibrary.effectPaths, or its lookups yield null.
     */
    Shock, Gold, OwlDeath, WhiteGowld
}
