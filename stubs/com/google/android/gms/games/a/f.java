/* Stand-in for Google Play Games services (LeaderboardScoreBuffer): the loaded entries, best first. */
package com.google.android.gms.games.a;

import java.util.Iterator;
import java.util.List;

public final class f implements Iterable<e> {
    private final List<e> entries;

    f(List<e> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<e> iterator() {
        return entries.iterator();
    }

    /** release: nothing is held. */
    public void a() {
    }
}
