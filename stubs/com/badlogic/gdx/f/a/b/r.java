/* Stand-in for libGDX (TextureRegionDrawable under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.b;

public class r extends com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable {
    public r(com.badlogic.gdx.graphics.g2d.TextureRegion region) { super(region); }
}
