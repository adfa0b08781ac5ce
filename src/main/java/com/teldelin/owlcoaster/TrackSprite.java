/*
 * An animated sprite for an object on the track, carrying its physics body, asset id, type,
 * positions and flags. activatePending is a request that Pickup consumes in its update.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.teldelin.owlcoaster.assets.AssetId;

public class TrackSprite extends AnimatedSprite {

    public Body body;
    public AssetId assetId;
    public Vector2 spawnPosition;
    public Vector2 homePosition;
    public long spawnTime;
    public boolean activatePending;
    public boolean collected;
    public TrackObjectType type;

    /**
     * enemyId is passed on as the frame count of the sprite sheet, and totalTime as the duration
     * of each frame.
     */
    public TrackSprite(Texture texture, AssetId assetId, TrackObjectType type, int enemyId, float totalTime) {
        super(texture, enemyId, totalTime);
        this.assetId = assetId;
        this.type = type;
        spawnTime = 0;
    }
}
