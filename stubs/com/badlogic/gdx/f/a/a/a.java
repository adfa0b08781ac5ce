/* Stand-in for libGDX (Button under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class a extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    public a(com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style) { super(style); }
}
