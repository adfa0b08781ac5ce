/* Stand-in for libGDX (InputEvent under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a;

/** The stage fires touches as instances of this class. */
public class f extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
