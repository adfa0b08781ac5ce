/* Stand-in for libGDX (Vector2 under its short name): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.math;

/** Vector2 whose chained calls stay al. */
public class al extends Vector2 {
    public al() { }
    public al(float x, float y) { super(x, y); }

    @Override public al set(float x, float y) { super.set(x, y); return this; }
    @Override public al a(Vector2 v) { super.a(v); return this; }
    @Override public al b(float scalar) { super.b(scalar); return this; }
    @Override public al b(Vector2 v) { super.b(v); return this; }
    @Override public al b(float x, float y) { super.b(x, y); return this; }
    @Override public al c(float x, float y) { super.c(x, y); return this; }
    @Override public al c(float degrees) { super.c(degrees); return this; }
    @Override public al e() { super.e(); return this; }
    @Override public al e(float degrees) { super.e(degrees); return this; }
}
