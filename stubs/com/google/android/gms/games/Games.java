/* Stand-in for Google Play Games services (Games): the API, scope, sign-out, achievements and leaderboards of the local stand-in. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {
    /** SCOPE_GAMES */
    public static final Scope SCOPE_GAMES = new Scope("games");
    /** API */
    public static final Api API = new Api("Games.API");
    /** Achievements */
    public static final Achievements Achievements = new Achievements();
    /** Leaderboards */
    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }

    /** signOut: the stand-in player's session ends, so the client is no longer connected. */
    public static void signOut(GoogleApiClient client) {
        client.c();
    }
}
