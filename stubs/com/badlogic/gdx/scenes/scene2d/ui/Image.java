/* Stand-in for libGDX (Image): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** A picture; created at the picture's size. */
public class Image extends com.badlogic.gdx.scenes.scene2d.Actor {
    private final Drawable drawable;

    public Image(Texture texture) { this(new TextureRegion(texture)); }

    public Image(TextureRegion region) { this(new TextureRegionDrawable(region)); }

    public Image(Drawable drawable) {
        this.drawable = drawable;
        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    public float getPrefWidth() { return drawable.getMinWidth(); }

    @Override
    public float getPrefHeight() { return drawable.getMinHeight(); }
}
