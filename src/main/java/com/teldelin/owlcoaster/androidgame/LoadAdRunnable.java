/*
 * Posted to the UI thread by loadInterstitial; builds a default AdRequest, passes it to the
 * interstitial's a(), and sets adLoading so loadInterstitial posts nothing more.
 */
package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;

class LoadAdRunnable implements Runnable {
    final GoogleServicesManager owner;

    LoadAdRunnable(GoogleServicesManager owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        AdRequest adRequest
                = new Builder().build();
        owner.interstitial.a(adRequest);
        owner.adLoading=true;
    }
}
