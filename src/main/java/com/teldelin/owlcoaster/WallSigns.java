/*
 * Decorates a pooled wall sprite with two animated symbols, drawn Wall.symbolOffset above and
 * below it. update advances both symbols along with the sign, and draw renders them after the base
 * sprite.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;

public class WallSigns extends PooledSprite {

    AnimatedSprite upperSymbol;
    AnimatedSprite lowerSymbol;

    Vector2 upperOffset;
    Vector2 lowerOffset;

    public WallSigns(Wall wall, Texture texture, int wallNr, float totalTime) {
        super(wall, texture, wallNr, totalTime);

        // wallNr becomes the numFrames of each AnimatedSprite, and totalTime becomes each frame's
        // duration.
        upperSymbol = new AnimatedSprite(AssetLibrary.getSprite(GameSprite.WallSymbol), wallNr, totalTime);
        lowerSymbol = new AnimatedSprite(AssetLibrary.getSprite(GameSprite.WallSymbol), wallNr, totalTime);

        upperOffset = new Vector2(0f, Wall.symbolOffset);
        lowerOffset = new Vector2(0f, -Wall.symbolOffset);

        position.e = -Wall.symbolOffset * .25f;

    }

    @Override
    public void draw(Batch spriteBatch) {
        super.draw(spriteBatch);

        // Both symbols use the sign's e(), f(), g(), h(), k() and l() values shifted by their
        // offset, and they differ only in that offset and the final argument, 325 versus 45.
        spriteBatch.a(upperSymbol, e(), f() + (float) upperOffset.e, (float)g() / 2, (float)h() / 2, g(), h(), k(), l(), 325f);
        spriteBatch.a(lowerSymbol, e(), f() + (float) lowerOffset.e, (float)g() / 2, (float)h() / 2, g(), h(), k(), l(), 45f);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        upperSymbol.update(dt);
        lowerSymbol.update(dt);
    }
}
