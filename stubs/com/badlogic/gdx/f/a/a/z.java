/* Stand-in for libGDX (Table under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

public class z extends com.badlogic.gdx.scenes.scene2d.ui.Table {
}
