/* Stand-in for libGDX (ClickListener under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.b;

public class g extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
}
