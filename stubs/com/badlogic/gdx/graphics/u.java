/* Stand-in for libGDX (Texture.TextureWrap): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public enum u {
    Repeat
}
