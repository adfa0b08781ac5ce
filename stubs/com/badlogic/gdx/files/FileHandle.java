/* Stand-in for libGDX (FileHandle): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.files;

public abstract class FileHandle {
    public abstract String path();
    public abstract java.io.InputStream read();
    public abstract boolean exists();
}
