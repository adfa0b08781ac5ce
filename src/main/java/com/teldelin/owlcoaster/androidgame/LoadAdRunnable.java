package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

/**
 * Runs on the UI thread; builds a fresh request on every run.
 */
class LoadAdRunnable implements Runnable {
    final GoogleServicesManager owner;

    LoadAdRunnable(GoogleServicesManager owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        b_2 adRequest
                = new d_2().a();
        owner.interstitial.a(adRequest);
        // Set after the request is made; reset() skips loading while this is true.
        owner.adLoading=true;
    }
}
