package com.teldelin.owlcoaster.androidgame;

import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.ValueListener;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;

/**
 * connected is set by GoogleServicesManager: true on connection, false on suspension.
 */
public class AndroidAchievements implements ValueListener, s {
    com.google.android.gms.common.api.h client;
    boolean connected = false;

    public AndroidAchievements(com.google.android.gms.common.api.h client) {
        this.client = client;
    }

    @Override
    public void a(r result) {
        releaseResult((com.google.android.gms.games.achievement.c) result);
    }

    public void releaseResult(com.google.android.gms.games.achievement.c result) {
        result.a();
    }

    @Override
    public void onValue(final String id, final ResultCallback callback) {
        // When connected, the pending result is released and then reported to the caller.
        if (connected) {
            com.google.android.gms.games.c.g.a(client, id).a(new s() {
                @Override
                public void a(r result) {
                    AndroidAchievements.this.a(result);
                    callback.onResult("Success", null);
                }
            });
        } else {
            callback.onResult("Not Connected", null);
        }
    }
}
