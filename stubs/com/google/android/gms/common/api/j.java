/* Stand-in for Google Play services (GoogleApiClient.ConnectionCallbacks): written from Owl Coaster's callers. */
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface j {
    /** onConnected */
    void a(Bundle connectionHint);

    /** onConnectionSuspended */
    void a(int cause);
}
