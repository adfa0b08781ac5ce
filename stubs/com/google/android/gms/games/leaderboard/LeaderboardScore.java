/* Stand-in for Google Play Games services (LeaderboardScore): one loaded entry of the local leaderboard. */
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long rank;
    private final String displayName;
    private final long rawScore;

    LeaderboardScore(long rank, String displayName, long rawScore) {
        this.rank = rank;
        this.displayName = displayName;
        this.rawScore = rawScore;
    }

    /** getRank: 1 is the best. */
    public long b() {
        return rank;
    }

    /** getScoreHolderDisplayName */
    public String g() {
        return displayName;
    }

    /** getRawScore */
    public long e() {
        return rawScore;
    }
}
