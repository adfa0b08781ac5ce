/* Stand-in for libGDX (ParticleEffectPool): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

/** Hands out copies of one effect, reusing freed ones; keeps at most max freed effects. */
public class ParticleEffectPool {
    public static class PooledEffect extends ParticleEffect {
        PooledEffect(ParticleEffect effect) { super(effect); }
    }

    private final ParticleEffect effect;
    private final int max;
    private final List<PooledEffect> free;

    public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
        this.effect = effect;
        this.max = max;
        this.free = new ArrayList<>(initialCapacity);
    }

    /** obtain: a freed effect or a new copy, started from the beginning */
    public PooledEffect c() {
        PooledEffect obtained = free.isEmpty() ? new PooledEffect(effect) : free.remove(free.size() - 1);
        obtained.a();
        return obtained;
    }

    /** free */
    public void a(PooledEffect pooled) {
        if (free.size() < max) free.add(pooled);
    }
}
