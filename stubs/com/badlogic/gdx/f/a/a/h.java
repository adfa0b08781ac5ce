/* Stand-in for libGDX (Label.LabelStyle under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class h extends com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle {
}
