package com.teldelin.owlcoaster;

import com.badlogic.gdx.g;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.levelselect.LoadingScreen;

public class OwlCoasterGame extends g {

    /**
     * Stays null until setServices is called.
     */
    public GameState services;

    //starts with the loading screen
    @Override
    public void a() {
        // The first screen is LoadingScreen, which receives this game.
        a(new LoadingScreen(this));
    }

    @Override
    public void a(int width, int height) {}

    public void setServices(GameState services) {
        this.services = services;
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void e() {
        AssetLibrary.assetManager.d();
    }
}
