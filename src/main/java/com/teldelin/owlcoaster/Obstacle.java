/*
 * Abstract base for track sprites whose subclasses add themselves to a Box2D World at a ground
 * position and remove themselves again; the constructor only forwards its five values to
 * TrackSprite.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.teldelin.owlcoaster.assets.AssetId;

public abstract class Obstacle extends TrackSprite {

    public Obstacle(Texture region, AssetId spriteId, TrackObjectType type, int layer,
                    float overlap) {
        super(region, spriteId, type, layer, overlap);
    }

    public abstract void destroy(World world);

    public abstract void create(World world, Vector2 groundPos);
}
