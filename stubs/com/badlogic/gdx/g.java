/* Stand-in for libGDX (Game): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public abstract class g implements ApplicationListener {
    protected Screen screen;

    /** setScreen: hides the old screen, shows the new one and sizes it to the screen */
    public void a(Screen screen) {
        if (this.screen != null) this.screen.d();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.a();
            this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public void setScreen(Screen screen) { a(screen); }

    public Screen getScreen() { return screen; }

    /** resize */
    public void a(int width, int height) { if (screen != null) screen.resize(width, height); }

    /** render */
    public void b() { if (screen != null) screen.render(Gdx.graphics.getDeltaTime()); }

    /** pause */
    public void c() { if (screen != null) screen.b(); }

    /** resume */
    public void d() { if (screen != null) screen.c(); }

    /** dispose */
    public void e() { if (screen != null) screen.d(); }
}
