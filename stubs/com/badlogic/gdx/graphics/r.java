/* Stand-in for libGDX (Texture under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public class r extends Texture {
    public r(com.badlogic.gdx.files.FileHandle file) { super(file); }
}
