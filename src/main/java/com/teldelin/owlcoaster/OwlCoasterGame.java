/*
 * Game subclass that passes a new LoadingScreen to a on create, keeps a GameState given later
 * through setServices, leaves rendering to the Game base class, and calls d on AssetLibrary's
 * shared assetManager when disposed.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.Game;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.levelselect.LoadingScreen;

public class OwlCoasterGame extends Game {

    /**
     * Stays null until setServices is called.
     */
    public GameState services;

    //starts with the loading screen
    @Override
    public void create() {
        a(new LoadingScreen(this));
    }

    @Override
    public void resize(int width, int height) {}

    public void setServices(GameState services) {
        this.services = services;
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        AssetLibrary.assetManager.d();
    }
}
