/* Stand-in for libGDX (ChangeListener.ChangeEvent): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.b;

/** ChangeEvent: fired when a button's checked state or a slider's value changes. */
public class f extends com.badlogic.gdx.scenes.scene2d.Event {
}
