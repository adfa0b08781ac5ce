/* Stand-in for libGDX (Preferences under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface s extends Preferences {
}
