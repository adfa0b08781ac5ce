/*
 * Ad listener for the interstitial: a() only logs, while b() forwards to
 * GoogleServicesManager.onAdClosed, which sets the stored ActivationListener active again when one
 * is set.
 */
package com.teldelin.owlcoaster.androidgame;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener{
    final GoogleServicesManager owner;

    InterstitialAdListener(GoogleServicesManager owner){
        this.owner = owner;
    }

    @Override
    public void a() {
        Gdx.app.log("GoogleServicesManager", "Ad Loaded.");
    }

    @Override
    public void b() {
        owner.onAdClosed();
    }
}
