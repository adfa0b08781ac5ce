package com.teldelin.owlcoaster;

/**
 * The Play Games services and the interstitial ad, as the game reaches them.
 */
public interface GameState {
    void showInterstitial(ActivationListener listener);
    void disconnect(boolean signOut);
    boolean isSignedIn();
    void connect();
    boolean isConnected();
    boolean isConnecting();
    ScoreService getLeaderboards();
    ValueListener getAchievements();
    void loadInterstitial();
}
