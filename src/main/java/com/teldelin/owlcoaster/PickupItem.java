/*
 * Ties a track pickup to a particle effect taken from the HUD: GOWLD pickups use the gold effect
 * and all others use the white one. The effect follows the sprite's position. While
 * activatePending is set, the effect is drawn and advanced each frame, and collected becomes true
 * once animation.b() reports true. dispose hands the effect back through hud.drawGold and drops
 * it, so dispose must come last.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.Texture;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.levelselect.GameScreen;

public class PickupItem extends TrackSprite {
	
	protected PooledEffect animation;
	
	public PickupItem(Texture texture, AssetId id, TrackObjectType type, int prefabId, float spawnPos) {
		super(texture, id, type, prefabId, spawnPos);
		//Gowld uses its own effect, every other pickup shares another one
		if (type == TrackObjectType.GOWLD) {
			animation = GameScreen.hud.getGoldEffect();
		} else {
			animation = GameScreen.hud.getWhiteEffect();
		}	
		animation.a();
		animation.b(1f);
	}
	
	@Override
	public void a(Batch batch) {
		super.a(batch);
		if (activatePending) {
			animation.a(batch);
		}
	}
	
	@Override
	public void b(float x, float y) {
		super.b(x, y);
		// The effect is placed half of g() and h() in from the given point, so it stays centred on
		// the sprite.
		animation.a(x + g()/2, y + h()/2);
	}
	
	@Override
	public void update(float delta) {
		super.update(delta);
		if (activatePending) {
			animation.a(delta);
			if (animation.b()) {
				collected = true;
			}
		}
	}
	
	public void dispose() {
		animation.a();
		GameScreen.hud.drawGold(animation);
		// After this, update or draw with activatePending set would reach a null effect.
		animation = null;
	}
}
