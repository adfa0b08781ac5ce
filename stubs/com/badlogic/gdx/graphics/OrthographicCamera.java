/* Stand-in for libGDX (OrthographicCamera): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
    private boolean yDown;

    public OrthographicCamera() { near = 0; }

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        near = 0;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    /** setToOrtho: the camera sees (0,0)..(width,height); yDown puts y = 0 at the top. */
    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        this.yDown = yDown;
        a.set(viewportWidth / 2, viewportHeight / 2, 0);
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    @Override
    public void update() {
        // The view (a translation by -position) is folded into the orthographic bounds.
        float left = a.a - viewportWidth / 2, right = a.a + viewportWidth / 2;
        float bottom = a.b - viewportHeight / 2, top = a.b + viewportHeight / 2;
        if (yDown) { float t = bottom; bottom = top; top = t; }
        f.setToOrtho(left, right, bottom, top, near - a.c, far - a.c);
        invProjectionView.set(f).inv();
    }
}
