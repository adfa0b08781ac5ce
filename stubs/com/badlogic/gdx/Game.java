/* Stand-in for libGDX (Game): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    protected Screen screen;

    /** setScreen: hides the old screen, shows the new one and sizes it to the screen */
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (this.screen != null) {
            this.screen.show();
            this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /** setScreen */
    public void a(Screen screen) { setScreen(screen); }

    public Screen getScreen() { return screen; }

    @Override
    public void resize(int width, int height) { if (screen != null) screen.resize(width, height); }

    @Override
    public void render() { if (screen != null) screen.render(Gdx.graphics.getDeltaTime()); }

    @Override
    public void pause() { if (screen != null) screen.pause(); }

    @Override
    public void resume() { if (screen != null) screen.resume(); }

    @Override
    public void dispose() { if (screen != null) screen.hide(); }
}
