/* Stand-in for libGDX (ParticleEffectPool): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

/** Hands out copies of one effect, reusing freed ones; keeps at most max freed effects. */
public class ParticleEffectPool {
    private final i effect;
    private final int max;
    private final List<k> free;

    public ParticleEffectPool(i effect, int initialCapacity, int max) {
        this.effect = effect;
        this.max = max;
        this.free = new ArrayList<>(initialCapacity);
    }

    /** obtain: a freed effect or a new copy, started from the beginning */
    public k c() {
        k obtained = free.isEmpty() ? new k(effect) : free.remove(free.size() - 1);
        obtained.a();
        return obtained;
    }

    /** free */
    public void a(k pooled) {
        if (free.size() < max) free.add(pooled);
    }
}
