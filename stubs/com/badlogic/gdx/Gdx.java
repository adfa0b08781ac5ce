/* Stand-in for libGDX (Gdx, the static access to the backend): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static com.badlogic.gdx.graphics.GL20 gl;
    public static Files files;
}
