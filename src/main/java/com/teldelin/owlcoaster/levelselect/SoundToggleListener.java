package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Signs out of or back in to game.services and keeps GameHolder.game.signedOut in step with it.
 */
class SoundToggleListener extends ClickListener {
    private final com.teldelin.owlcoaster.OwlCoasterGame game;
    final MainMenuScreen screen;

    SoundToggleListener(MainMenuScreen screen, com.teldelin.owlcoaster.OwlCoasterGame game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Stopping runs before the flag is set and save() is called. Resuming clears the flag
        // and calls save() before connect(), mirroring that order.
        if (game.services.isSignedIn()) {
            game.services.disconnect(true);
            com.teldelin.owlcoaster.GameHolder.game.signedOut = true;
            com.teldelin.owlcoaster.GameHolder.game.save();
        } else {
            com.teldelin.owlcoaster.GameHolder.game.signedOut = false;
            com.teldelin.owlcoaster.GameHolder.game.save();
            game.services.connect();
        }
    }
}
