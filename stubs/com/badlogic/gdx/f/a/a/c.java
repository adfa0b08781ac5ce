/* Stand-in for libGDX (Button.ButtonStyle under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class c extends com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle {
}
