/*
 * Unlocks an achievement by id through the shared Games client and reports a status string to the
 * game-side ResultCallback. While connected is false, onValue answers "Not Connected" at once and
 * never touches the client; otherwise the reply comes from the unlockImmediate result callback.
 */
package com.teldelin.owlcoaster.androidgame;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;
import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.ValueListener;
import com.google.android.gms.common.api.Result;

public class AndroidAchievements implements ValueListener, com.google.android.gms.common.api.ResultCallback {
    GoogleApiClient client;
    /**
     * Starts false; GoogleServicesManager writes it directly in its a(Bundle) and a(int)
     * callbacks, and only onValue reads it.
     */
    boolean connected = false;

    public AndroidAchievements(GoogleApiClient client) {
        this.client = client;
    }

    @Override
    public void a(Result result) {
        releaseResult((Achievements.UpdateAchievementResult) result);
    }

    public void releaseResult(Achievements.UpdateAchievementResult result) {
        result.a();
    }

    @Override
    public void onValue(final String id, final ResultCallback callback) {
        // When connected, the pending result is released and then reported to the caller.
        if (connected) {
            Games.Achievements.unlockImmediate(client, id).setResultCallback(new com.google.android.gms.common.api.ResultCallback() {
                @Override
                public void a(Result result) {
                    AndroidAchievements.this.a(result);
                    // "Success" is sent whatever the Result holds; the result itself is only
                    // passed on to a(Result).
                    callback.onResult("Success", null);
                }
            });
        } else {
            callback.onResult("Not Connected", null);
        }
    }
}
