/*
 * Handles presses on the spring button. While the root is grounded it sets boostPending and shows
 * the overlay and count label; in the air it shows only the overlay, which update hides when
 * boostTimer is negative.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SpringClickListener extends ClickListener {

    final GameHud hud;

    SpringClickListener(GameHud h){
        super();
        hud = h;
    }

    @Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        if (hud.game.stage.root.grounded) {
            hud.levelState.boostPending = true;
            hud.springLocked.setVisible(true);
            hud.springCountLabel.setVisible(true);
        } else {
            hud.springLocked.setVisible(true);
        }
        return true;
    }

    @Override
    public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
    }
}
