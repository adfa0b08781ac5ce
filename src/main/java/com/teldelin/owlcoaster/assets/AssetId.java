package com.teldelin.owlcoaster.assets;

/**
 * Common interface for all asset ids, implemented by each of the asset enums
 * @see com.teldelin.owlcoaster.assets.SoundId
 * @see com.teldelin.owlcoaster.assets.EffectId
 * @see com.teldelin.owlcoaster.assets.MusicId
 * @see com.teldelin.owlcoaster.assets.MenuSprite
 * @see com.teldelin.owlcoaster.assets.GameSprite
 */
public interface AssetId {
}
