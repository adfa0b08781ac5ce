/*
 * Posted to the UI thread by showInterstitial; when interstitial.a() is true it calls b() and
 * clears adLoading so loadInterstitial may load again, otherwise it sets the listener inactive at
 * once.
 */
package com.teldelin.owlcoaster.androidgame;

class ShowAdRunnable implements Runnable {
    final GoogleServicesManager owner;

    ShowAdRunnable(GoogleServicesManager owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.interstitial.a()){
            owner.interstitial.b();
            owner.adLoading=false;
        } else {
            owner.adCallback.setActive(false);
        }
    }
}
