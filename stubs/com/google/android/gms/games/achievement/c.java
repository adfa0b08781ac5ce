/* Stand-in for Google Play Games services (Achievements.UpdateAchievementResult): a successful unlock. */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.r;

public final class c implements r {
    c() {
    }

    /** release: nothing is held. */
    public void a() {
    }
}
