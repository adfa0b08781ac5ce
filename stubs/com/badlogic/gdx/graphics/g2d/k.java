/* Stand-in for libGDX (ParticleEffectPool.PooledEffect): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

public class k extends i {
    k(i effect) { super(effect); }
}
