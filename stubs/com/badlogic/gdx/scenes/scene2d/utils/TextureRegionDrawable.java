/* Stand-in for libGDX (TextureRegionDrawable): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A drawable whose minimum size is its region's size. */
public class TextureRegionDrawable implements Drawable {
    private final TextureRegion region;

    public TextureRegionDrawable(TextureRegion region) { this.region = region; }

    @Override
    public float getMinWidth() { return region.w(); }

    @Override
    public float getMinHeight() { return region.x(); }
}
