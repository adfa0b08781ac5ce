/* Stand-in for libGDX (TextureRegion under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

public class am extends TextureRegion {
    public am(com.badlogic.gdx.graphics.Texture texture) { super(texture); }
    public am(com.badlogic.gdx.graphics.Texture texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }
}
