/*
 * Handles presses on the jet button. Below speed 33 it sets the screen's brakePending and shows
 * the overlay and count label; otherwise it shows only the overlay, which GameHud.update later
 * clears.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class JetClickListener extends ClickListener {

    final GameHud hud;

    JetClickListener(GameHud h){
        super();
        hud = h;
    }

    @Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        if (hud.game.stage.root.speed < 33f) {
            hud.levelState.brakePending = true;
            hud.jetLocked.setVisible(true);
            hud.jetCountLabel.setVisible(true);
        } else {
            hud.jetLocked.setVisible(true);
        }
        // Returning true claims the touch, and the empty touchUp replaces ClickListener's release
        // handling, so the action happens on press.
        return true;
    }

    @Override
    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
    }
}
