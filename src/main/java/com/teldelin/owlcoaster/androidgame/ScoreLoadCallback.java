/*
 * Receives the result of loadTopScores from AndroidLeaderboards.fetchScores, copies each
 * LeaderboardScore into a ScoreEntry, and hands the list to the game's ScoreCallback with
 * "Success".
 */
package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.teldelin.owlcoaster.ScoreCallback;
import com.teldelin.owlcoaster.ScoreEntry;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.Leaderboards.LoadScoresResult;

import java.util.ArrayList;
import java.util.List;

class ScoreLoadCallback implements ResultCallback {
    final AndroidLeaderboards owner;
    private final ScoreCallback callback;

    ScoreLoadCallback(AndroidLeaderboards owner, ScoreCallback cbak) {
        this.owner = owner;
        callback = cbak;
    }

    @Override
    public void a(Result result) {
        onLeaderboardLoaded((LoadScoresResult) result);
    }

    public void onLeaderboardLoaded(LoadScoresResult leaderboardMetadataLeaderboardScoresResult) {
        final List<ScoreEntry> list = new ArrayList<ScoreEntry>();
        LeaderboardScoreBuffer scoreBuffer = leaderboardMetadataLeaderboardScoresResult.getScores();
        // Each entry becomes a ScoreEntry built from its b(), g() and e() values; an empty buffer
        // gives an empty list, still reported as "Success".
        for (LeaderboardScore entry : scoreBuffer) {
            list.add(new ScoreEntry(entry.b(), entry.g(), entry.e()));
        }
        // a() is called on the buffer and then on the result only after the loop, once every entry
        // has been copied.
        scoreBuffer.a();
        leaderboardMetadataLeaderboardScoresResult.a();
        callback.onScoresReceived("Success", list);
    }
}
