/* Stand-in for libGDX (Gdx, the static access to the backend): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public class Gdx {
    public static Application app, a;
    public static Graphics graphics, b;
    public static Input input, d;
    public static com.badlogic.gdx.graphics.GL20 gl, g;
    public static Files files;
}
