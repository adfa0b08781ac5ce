/* Stand-in for libGDX (InputProcessor): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public interface InputProcessor {
    /** touchDown */
    boolean a(int screenX, int screenY, int pointer, int button);
    /** touchUp */
    boolean b(int screenX, int screenY, int pointer, int button);
    /** touchDragged */
    boolean a(int screenX, int screenY, int pointer);
}
