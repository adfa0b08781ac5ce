package com.teldelin.owlcoaster;

/**
 * Lifecycle of one game mode: listener, pause, start, finish, reset.
 */
public interface GameState {
    void setListener(ActivationListener listener);
    void setPaused(boolean paused);
    boolean isPaused();
    void start();
    boolean isFinished();
    boolean isActive();
    ScoreService getController();
    ValueListener getStateType();
    void reset();
}
