/*
 * Bridges the game's GameState interface to Play game services and interstitial ads. The
 * constructor creates a PlayServicesConnection that reports back to this object, then hands its
 * one client to an AndroidLeaderboards and an AndroidAchievements. Connection callbacks flip the
 * connected flags of both wrappers. Ad work is posted to the activity's UI thread as
 * LoadAdRunnable and ShowAdRunnable, which share the interstitial, adLoading and adCallback fields
 * with InterstitialAdListener.
 */
package com.teldelin.owlcoaster.androidgame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.teldelin.owlcoaster.ActivationListener;
import com.teldelin.owlcoaster.GameState;
import com.teldelin.owlcoaster.ScoreService;
import com.teldelin.owlcoaster.ValueListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;

public class GoogleServicesManager implements GameState,
        GoogleApiClient.ConnectionCallbacks, OnConnectionFailedListener {

    private final String adUnitId = "YOUR_AD_UNIT_ID";
    private final Activity activity;
    private PlayServicesConnection playServices;
    private AndroidLeaderboards leaderboards;
    private AndroidAchievements achievements;
    ActivationListener adCallback;
    InterstitialAd interstitial;
    /**
     * True from the moment LoadAdRunnable requests an ad until ShowAdRunnable shows one; while
     * true, loadInterstitial posts nothing.
     */
    boolean adLoading;


    public GoogleServicesManager(Activity activity) {
        this.activity = activity;
        // This object is both the connection and the failure listener, so PlayServicesConnection
        // forwards its callbacks to the a methods below.
        playServices = new PlayServicesConnection(activity, this, this);

        // Both wrappers share the one client, so connecting it through connect() serves
        // leaderboards and achievements alike.
        leaderboards = new AndroidLeaderboards(playServices.getClient());
        achievements = new AndroidAchievements(playServices.getClient());
        interstitial = new InterstitialAd(activity);
        interstitial.a(adUnitId);
        interstitial.a(new InterstitialAdListener(this));
    }

    final void onAdClosed() {
        if(adCallback!=null) {adCallback.setActive(true);}
    }

    /**
     * Clears both wrappers' connected flags so their calls answer "Not Connected" until a(Bundle)
     * sets them again.
     */
    @Override
    public void a(int i) {
        leaderboards.connected=false;
        achievements.connected=false;
    }

    @Override
    public void a(Bundle bundle) {
        leaderboards.connected=true;
        achievements.connected=true;
    }

    @Override
    public void showInterstitial(ActivationListener listener) {
        // Stored before posting so ShowAdRunnable and onAdClosed, which run later, can reach the
        // listener.
        adCallback=listener;
        try {
            activity.runOnUiThread(new ShowAdRunnable(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void a(ConnectionResult connectionResult) {

    }

    @Override
    public void disconnect(boolean signOut) {
        // true signs out before disconnecting.
        playServices.signOutAndDisconnect(signOut);
    }

    @Override
    public boolean isSignedIn() {
        // Stricter than isConnected: it also requires the client not to report connecting.
        return playServices.isConnected() && !playServices.isConnecting();
    }

    @Override
    public void connect() {
        playServices.connect();
    }

    public void setResolvingError(boolean resolvingError){
        playServices.setResolvingError(resolvingError);
    }
    @Override
    public boolean isConnected(){
        return playServices.isConnected();
    }
    @Override
    public boolean isConnecting() {
        return playServices.isConnecting();
    }

    @Override
    public ScoreService getLeaderboards() {
        return leaderboards;
    }

    @Override
    public ValueListener getAchievements() {
        return achievements;
    }

    @Override
    public void loadInterstitial() {
        if(!adLoading){
            try {
                activity.runOnUiThread(new LoadAdRunnable(this));
            } catch (Exception e) {
            }
        }
    }
}
