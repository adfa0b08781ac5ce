/* Stand-in for Google Play Games services (Achievements and Achievements.UpdateAchievementResult): unlocks are recorded in memory for the whole process. */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Achievements {
    private static final Set<String> UNLOCKED = new LinkedHashSet<String>();

    /** The ids unlocked so far in this process. */
    public static synchronized Set<String> unlocked() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(UNLOCKED));
    }

    /** unlockImmediate: records the unlock; the pending result reports success. */
    public PendingResult unlockImmediate(GoogleApiClient client, String id) {
        synchronized (Achievements.class) {
            UNLOCKED.add(id);
        }
        return new PendingResult(new UpdateAchievementResult());
    }

    /** A successful unlock. */
    public static final class UpdateAchievementResult implements Result {
        UpdateAchievementResult() {
        }

        /** release: nothing is held. */
        public void a() {
        }
    }
}
