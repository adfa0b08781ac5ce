/* Stand-in for Google Play services (ConnectionResult): a failed local connect, with or without a resolution. */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class ConnectionResult {
    private final int errorCode;
    private final boolean resolution;

    public ConnectionResult(int errorCode, boolean resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    /** hasResolution */
    public boolean a() {
        return resolution;
    }

    /** startResolutionForResult: starts a plain Intent for result with the request code. */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (!resolution) {
            throw new IntentSender.SendIntentException("No resolution for error " + errorCode);
        }
        activity.startActivityForResult(new Intent(), requestCode);
    }

    /** getErrorCode */
    public int c() {
        return errorCode;
    }
}
