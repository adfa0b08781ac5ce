/* Stand-in for libGDX (InputAdapter): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {
    /** touchDown */
    public boolean a(int screenX, int screenY, int pointer, int button) { return false; }
    /** touchUp */
    public boolean b(int screenX, int screenY, int pointer, int button) { return false; }
    /** touchDragged */
    public boolean a(int screenX, int screenY, int pointer) { return false; }
}
