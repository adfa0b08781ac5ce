/*
 * Holds four libGDX particle effect pools (shock, gold, owl death and white), each built in init
 * from its AssetLibrary effect with an initial capacity of 1 and a maximum of 10. init must run
 * before any getter, since the pools are null until then. Each getter obtains an effect from its
 * pool, while the two draw methods only pass an effect to the shock or gold pool and draw nothing
 * themselves.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.EffectId;

public class ParticlePools {
    private ParticleEffectPool shockPool;
    private ParticleEffectPool goldPool;
    private ParticleEffectPool deathPool;
    private ParticleEffectPool whitePool;

    public void init() {
        this.shockPool = new ParticleEffectPool(AssetLibrary.getEffect(EffectId.Shock), 1, 10);
        this.goldPool = new ParticleEffectPool(AssetLibrary.getEffect(EffectId.Gold), 1, 10);
        this.deathPool = new ParticleEffectPool(AssetLibrary.getEffect(EffectId.OwlDeath), 1, 10);
        this.whitePool = new ParticleEffectPool(AssetLibrary.getEffect(EffectId.WhiteGowld), 1, 10);
    }

    public void drawShock(PooledEffect effect) {
        shockPool.a(effect);
    }

    public PooledEffect getShockEffect() {
        return shockPool.c();
    }

    public void drawGold(PooledEffect effect) {
        goldPool.a(effect);
    }

    public PooledEffect getGoldEffect() {
        return goldPool.c();
    }

    public PooledEffect getDeathEffect() {
        return deathPool.c();
    }

    public PooledEffect getWhiteEffect() {
        return whitePool.c();
    }
}
