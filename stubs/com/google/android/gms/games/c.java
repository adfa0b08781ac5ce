/* Stand-in for Google Play Games services (Games): the API, scope, sign-out, achievements and leaderboards of the local stand-in. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.h;
import com.google.android.gms.games.a.Leaderboards;
import com.google.android.gms.games.achievement.Achievements;

public final class c {
    /** SCOPE_GAMES */
    public static final Scope b = new Scope("games");
    /** API */
    public static final Api c = new Api("Games.API");
    /** Achievements */
    public static final Achievements g = new Achievements();
    /** Leaderboards */
    public static final Leaderboards j = new Leaderboards();

    private c() {
    }

    /** signOut: the stand-in player's session ends, so the client is no longer connected. */
    public static void a(h client) {
        client.c();
    }
}
