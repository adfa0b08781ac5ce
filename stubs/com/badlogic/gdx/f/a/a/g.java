/* Stand-in for libGDX (Label under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class g extends com.badlogic.gdx.scenes.scene2d.ui.Label {
    public g(CharSequence text, com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style) { super(text, style); }
}
