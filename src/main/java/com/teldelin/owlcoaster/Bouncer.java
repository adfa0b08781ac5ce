/*
 * Draws a stretchable gauge from three single-frame sprites: head, bar and tail. setStretch stores
 * the fill amount and its maximum, setBounds places the head and tail, and draw paints the head,
 * then the bar derived from the head's values and the stored ratio, then the tail on top.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.teldelin.owlcoaster.assets.AssetId;
import com.teldelin.owlcoaster.assets.AssetLibrary;

public class Bouncer {

    private float progress;
    private int maxValue;
    AnimatedSprite barSprite;
    AnimatedSprite tailSprite;
    AnimatedSprite headSprite;

    public Bouncer(AssetId bar, AssetId tail, AssetId head) {
        barSprite = new AnimatedSprite(AssetLibrary.getSprite(bar), 1, 1, 1f, 0, 1, 0, PlayMode.SINGLE);
        tailSprite = new AnimatedSprite(AssetLibrary.getSprite(tail), 1, 1, 1f, 0, 1, 0, PlayMode.SINGLE);
        headSprite = new AnimatedSprite(AssetLibrary.getSprite(head), 1, 1, 1f, 0, 1, 0, PlayMode.SINGLE);
    }

    public void setStretch(float amount, int max) {
        progress = amount;
        maxValue = max;
    }

    public void draw(Batch spriteBatch) {
        headSprite.a(spriteBatch);
        // With progress 50 and max 100 the bar is offset by 50/101 ≈ 0.495 of the head's g() value
        // and spans 1 − 0.5 = 0.5 of it; maxValue is 0 until setStretch runs, and the float
        // divisions then give non-finite values rather than throwing.
        spriteBatch.a(barSprite, headSprite.e() + (headSprite.g() * (progress / (maxValue * 1.01f))), headSprite.f(), 0, 0, headSprite.g() * (1 - progress / (float) maxValue), headSprite.h(), 1f, 1f, 0);
        tailSprite.a(spriteBatch);
    }

    public void setBounds(Rectangle bounds) {
        // Only head and tail take the bounds; draw sizes the bar from the head.
        headSprite.a(bounds.c, bounds.d, bounds.e, bounds.f);
        tailSprite.a(bounds.c, bounds.d, bounds.e, bounds.f);
    }
}
