/*
 * Submits a score entry, or fetches a number of scores for a level, optionally player-centered and
 * limited to a time period, with results reported through a callback.
 */
package com.teldelin.owlcoaster;

public interface ScoreService {
    void submitScore(String levelIndex, ScoreEntry score, ScoreCallback scoreCallback);
    void fetchScores(String levelIndex, boolean playerCentered, TimePeriod timePeriod, int scoresNum, ScoreCallback scoreCallback);
}
