/*
 * Submits and loads leaderboard scores for the game's ScoreService through the shared Games
 * client. Each method first checks connected, which GoogleServicesManager sets from its connection
 * callbacks, and answers "Not Connected" through the ScoreCallback when it is false. Loaded scores
 * reach the caller later through ScoreLoadCallback or ScoreLoadCallbackAlt, which turn them into
 * ScoreEntry lists.
 */
package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.teldelin.owlcoaster.ScoreCallback;
import com.teldelin.owlcoaster.ScoreEntry;
import com.teldelin.owlcoaster.ScoreService;
import com.teldelin.owlcoaster.TimePeriod;

public class AndroidLeaderboards implements ScoreService {
    GoogleApiClient client;
    boolean connected = false;

    public AndroidLeaderboards(GoogleApiClient client) {
        this.client = client;
    }

    @Override
    public void submitScore(String leaderboardId, ScoreEntry score, ScoreCallback callback) {
        if (connected) {
            // The score's distance is the value submitted.
            Games.Leaderboards.submitScore(client,leaderboardId, score.getDistance());
            // "Success" is reported right after the call is issued; nothing here waits for or
            // checks the outcome of the submission.
            callback.onScoresReceived("Success", null);
        } else {
            callback.onScoresReceived("Not Connected", null);
        }
    }

    @Override
    public void fetchScores(String leaderboardId, boolean playerCentered, TimePeriod timePeriod, int maxResults, ScoreCallback callback) {
        // Span kept for ALLTIME; both branches below change it to 1 for WEEKLY and to 0 for any
        // other period. For example, WEEKLY with playerCentered false loads top scores with span
        // 1.
        int timespan = 2;
        if (connected) {
        // playerCentered selects loadPlayerCenteredScores with ScoreLoadCallbackAlt; otherwise
        // loadTopScores with ScoreLoadCallback.
        if (!playerCentered) {
            if (timePeriod != TimePeriod.ALLTIME) {
                if (timePeriod == TimePeriod.WEEKLY) {
                    timespan = 1;
                } else {
                    timespan = 0;
                }
            }
            Games.Leaderboards.loadTopScores(client, leaderboardId, timespan, 0, maxResults, true).setResultCallback(new ScoreLoadCallback(this, callback));
        } else {
            if (timePeriod != TimePeriod.ALLTIME) {
                if (timePeriod == TimePeriod.WEEKLY) {
                    timespan = 1;
                } else {
                    timespan = 0;
                }
            }
            Games.Leaderboards.loadPlayerCenteredScores(client, leaderboardId, timespan, 0, maxResults, true).setResultCallback(new ScoreLoadCallbackAlt(this, callback));
        }
        } else {
            callback.onScoresReceived("Not Connected", null);
        }
    }
}
