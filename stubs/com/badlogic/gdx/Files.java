/* Stand-in for libGDX (Files): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface Files {
    /** internal: a file of the game's assets */
    com.badlogic.gdx.files.FileHandle b(String path);
}
