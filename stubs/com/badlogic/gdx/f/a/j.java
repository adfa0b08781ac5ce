/* Stand-in for libGDX (Stage under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a;

public class j extends com.badlogic.gdx.scenes.scene2d.Stage {
    public j(com.badlogic.gdx.utils.viewport.FitViewport viewport) { super(viewport); }
}
