/* Stand-in for libGDX (ScrollPane.ScrollPaneStyle under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class o extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle {
}
