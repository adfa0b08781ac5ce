/* Stand-in for libGDX (TextureRegion): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A rectangle of a texture, in texels (y down from the texture's top), with its flip state. */
public class TextureRegion {
    private Texture texture;
    private int regionX, regionY, regionWidth, regionHeight;
    private boolean flipX, flipY;

    public TextureRegion() { }

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.b(), texture.c());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
    }

    /** Cuts the whole texture into tiles, [row][column], leaving out any partial tile at the edges. */
    public static TextureRegion[][] split(Texture texture, int tileWidth, int tileHeight) {
        int rows = texture.c() / tileHeight, cols = texture.b() / tileWidth;
        TextureRegion[][] tiles = new TextureRegion[rows][cols];
        for (int row = 0; row < rows; row++)
            for (int col = 0; col < cols; col++)
                tiles[row][col] = new TextureRegion(texture, col * tileWidth, row * tileHeight, tileWidth, tileHeight);
        return tiles;
    }

    public Texture getTexture() { return texture; }

    /** getRegionWidth */
    public int w() { return regionWidth; }

    /** getRegionHeight */
    public int x() { return regionHeight; }

    /** Takes the other region's texture, rectangle and flip state. */
    public void setRegion(TextureRegion region) {
        texture = region.texture;
        regionX = region.regionX;
        regionY = region.regionY;
        regionWidth = region.regionWidth;
        regionHeight = region.regionHeight;
        flipX = region.flipX;
        flipY = region.flipY;
    }

    /** Toggles the flip on each axis passed true. */
    public void flip(boolean x, boolean y) {
        if (x) flipX = !flipX;
        if (y) flipY = !flipY;
    }
}
