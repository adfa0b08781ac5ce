package com.teldelin.owlcoaster.levelselect;

/**
 * Despite its name, this listener calls screen.openAbout().
 */
class BackListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    BackListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        this.screen.openAbout();
    }
}
