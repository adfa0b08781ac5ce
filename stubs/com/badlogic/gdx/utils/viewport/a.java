/* Stand-in for libGDX (FitViewport under a short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.utils.viewport;

public class a extends FitViewport {
    public a(float worldWidth, float worldHeight, com.badlogic.gdx.graphics.Camera camera) { super(worldWidth, worldHeight, camera); }
}
