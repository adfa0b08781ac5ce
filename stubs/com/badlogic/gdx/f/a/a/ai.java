/* Stand-in for libGDX (TextButton.TextButtonStyle under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class ai extends com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle {
}
