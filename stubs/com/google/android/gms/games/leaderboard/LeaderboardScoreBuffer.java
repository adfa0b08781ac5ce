/* Stand-in for Google Play Games services (LeaderboardScoreBuffer): the loaded entries, best first. */
package com.google.android.gms.games.leaderboard;

import java.util.Iterator;
import java.util.List;

public final class LeaderboardScoreBuffer implements Iterable<LeaderboardScore> {
    private final List<LeaderboardScore> entries;

    LeaderboardScoreBuffer(List<LeaderboardScore> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<LeaderboardScore> iterator() {
        return entries.iterator();
    }

    /** release: nothing is held. */
    public void a() {
    }
}
