/* Stand-in for libGDX (Sprite under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

public class aa extends Sprite {
    public aa(com.badlogic.gdx.graphics.Texture texture) { super(texture); }
}
