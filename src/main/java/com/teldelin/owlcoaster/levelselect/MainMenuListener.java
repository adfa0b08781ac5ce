package com.teldelin.owlcoaster.levelselect;

/**
 * Switches to a newly built MainMenuScreen on each tap.
 */
class MainMenuListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    private final com.teldelin.owlcoaster.OwlCoasterGame game;
    final ModeSelectScreen screen;

    MainMenuListener(ModeSelectScreen screen, com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        game.a(new MainMenuScreen(game));
    }
}
