package com.teldelin.owlcoaster.assets;

/**
 * For loading and retrieving music
 *
 * @see com.teldelin.owlcoaster.assets.AssetLibrary
 * @see com.teldelin.owlcoaster.assets.AssetId
 */
public enum MusicId implements AssetId {
    /**
     * Every constant needs a path in AssetLibrary.musicPaths, or its lookups yield null.
     */
    BlackBird
}
