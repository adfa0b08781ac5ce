/* Stand-in for Google Play Games services (Leaderboards and Leaderboards.LoadScoresResult): scores are kept in memory for the whole process. */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Per leaderboard, the best score of each player; the signed-in stand-in player is {@link #PLAYER}.
 * Higher scores rank better. The time span and collection of a load are not told apart.
 */
public final class Leaderboards {
    /** The display name of the signed-in stand-in player. */
    public static final String PLAYER = "Player";

    private static final Map<String, Map<String, Long>> BEST = new HashMap<String, Map<String, Long>>();

    /** The best score of each player on this leaderboard, best first. */
    public static synchronized Map<String, Long> scores(String leaderboardId) {
        Map<String, Long> sorted = new LinkedHashMap<String, Long>();
        for (Map.Entry<String, Long> entry : sorted(leaderboardId)) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(sorted);
    }

    private static List<Map.Entry<String, Long>> sorted(String leaderboardId) {
        Map<String, Long> board = BEST.get(leaderboardId);
        List<Map.Entry<String, Long>> list = new ArrayList<Map.Entry<String, Long>>();
        if (board != null) {
            list.addAll(board.entrySet());
        }
        list.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return list;
    }

    /** submitScore: keeps the player's best (the game hands its score over as a float). */
    public void submitScore(GoogleApiClient client, String leaderboardId, float rawScore) {
        long score = (long) rawScore;
        synchronized (Leaderboards.class) {
            Map<String, Long> board = BEST.get(leaderboardId);
            if (board == null) {
                board = new HashMap<String, Long>();
                BEST.put(leaderboardId, board);
            }
            Long best = board.get(PLAYER);
            if (best == null || score > best) {
                board.put(PLAYER, score);
            }
        }
    }

    /** loadTopScores: up to maxResults from rank 1. */
    public PendingResult loadTopScores(GoogleApiClient client, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        synchronized (Leaderboards.class) {
            List<Map.Entry<String, Long>> list = sorted(leaderboardId);
            return load(list, 0, Math.min(maxResults, list.size()));
        }
    }

    /** loadPlayerCenteredScores: up to maxResults around the player; none when the player has no score. */
    public PendingResult loadPlayerCenteredScores(GoogleApiClient client, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        synchronized (Leaderboards.class) {
            List<Map.Entry<String, Long>> list = sorted(leaderboardId);
            int at = -1;
            for (int n = 0; n < list.size(); n++) {
                if (PLAYER.equals(list.get(n).getKey())) at = n;
            }
            if (at < 0) {
                return load(list, 0, 0);
            }
            int count = Math.min(maxResults, list.size());
            int from = Math.max(0, Math.min(at - count / 2, list.size() - count));
            return load(list, from, from + count);
        }
    }

    private static PendingResult load(List<Map.Entry<String, Long>> list, int from, int to) {
        List<LeaderboardScore> entries = new ArrayList<LeaderboardScore>();
        for (int n = from; n < to; n++) {
            entries.add(new LeaderboardScore(n + 1, list.get(n).getKey(), list.get(n).getValue()));
        }
        return new PendingResult(new LoadScoresResult(new LeaderboardScoreBuffer(entries)));
    }

    /** A successful score load. */
    public static final class LoadScoresResult implements Result {
        private final LeaderboardScoreBuffer scores;

        LoadScoresResult(LeaderboardScoreBuffer scores) {
            this.scores = scores;
        }

        /** getScores */
        public LeaderboardScoreBuffer getScores() {
            return scores;
        }

        /** release: nothing is held. */
        public void a() {
        }
    }
}
