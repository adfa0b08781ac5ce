/* Stand-in for libGDX (AssetManager under its readable name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.assets;

public class AssetManager extends com.badlogic.gdx.a.f {
}
