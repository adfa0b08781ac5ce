/* Stand-in for Google Play Games services (Leaderboards.LoadScoresResult): a successful score load. */
package com.google.android.gms.games.a;

import com.google.android.gms.common.api.r;

public final class o implements r {
    private final f scores;

    o(f scores) {
        this.scores = scores;
    }

    /** getScores */
    public f c() {
        return scores;
    }

    /** release: nothing is held. */
    public void a() {
    }
}
