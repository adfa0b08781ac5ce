/* Stand-in for libGDX (Gdx under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public class h extends Gdx {
}
