/*
 * A track sprite that runs a particle effect from the HUD once activatePending is set, until the
 * effect's b() reports true. The effect follows the sprite in b(x, y), is drawn after the sprite,
 * and is handed back to the HUD in release.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.levelselect.GameScreen;

/**
 * Track sprite that plays a pooled effect once it has been activated.
 */
public class Pickup extends TrackSprite {

    protected ParticleEffectPool.PooledEffect effect = GameScreen.hud.getShockEffect();
    boolean effectActive;

    public Pickup(Texture texture, AssetId assetId, TrackObjectType type, int trackObjectIndex, float totalTime) {
        super(texture, assetId, type, trackObjectIndex, totalTime);
        effect.a();
        effect.b(1f);
    }

    @Override
    public void draw(Batch spriteBatch) {
        super.draw(spriteBatch);

        if (effectActive) {
            effect.a(spriteBatch);
        }
    }

    @Override
    public void b(float x, float y) {
        super.b(x, y);

        effect.a((g() / 2) + x, (h() / 2) + y);
    }

    @Override
    public void update(float dt) {
        super.update(dt);

        // The request is used up once here, and setting it again while the effect runs does not
        // restart the effect.
        if (activatePending) {
            activatePending = false;
            effectActive = true;
        }

        if (effectActive) {
            effect.a(dt);
            if (effect.b()) {
                effectActive = false;
                effect.a();
            }
        }
    }

    /**
     * Call this method to return all back all pooled resources acquired by
     * this object.
     */
    public void release() {
        // effect is null afterwards, so release must be the last call. b(x, y), or an update or
        // draw while the effect is active, would fail after it.
        effect.a();
        GameScreen.hud.drawShock(effect);
        effect = null;
    }
}
