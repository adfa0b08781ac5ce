/* Stand-in for libGDX (TextButton under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class ah extends com.badlogic.gdx.scenes.scene2d.ui.TextButton {
    public ah(String text, ai style) { super(text, style); }
}
