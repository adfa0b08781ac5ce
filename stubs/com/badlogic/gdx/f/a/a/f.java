/* Stand-in for libGDX (Image under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class f extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    public f(com.badlogic.gdx.graphics.Texture texture) { super(texture); }
    public f(com.badlogic.gdx.graphics.g2d.TextureRegion region) { super(region); }
    public f(com.badlogic.gdx.scenes.scene2d.utils.Drawable drawable) { super(drawable); }
}
