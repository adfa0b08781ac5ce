package com.teldelin.owlcoaster.levelselect;

/**
 * Despite its name, this listener calls screen.openAbout().
 */
class BackListener extends com.badlogic.gdx.f.a.b.g {
    final MainMenuScreen screen;

    BackListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
        this.screen.openAbout();
    }
}
