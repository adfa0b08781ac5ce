/* Stand-in for libGDX (ScrollPane under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class k extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane {
    public k(com.badlogic.gdx.scenes.scene2d.Actor widget, com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle style) { super(widget, style); }
}
