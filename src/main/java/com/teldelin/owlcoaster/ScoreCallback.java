/*
 * Receives the scores fetched for one level, identified by its index string.
 */
package com.teldelin.owlcoaster;

import java.util.List;

public interface ScoreCallback {
    void onScoresReceived(String levelIndex, List scores);
}
