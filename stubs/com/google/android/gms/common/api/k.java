/* Stand-in for Google Play services (GoogleApiClient.OnConnectionFailedListener): written from Owl Coaster's callers. */
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface k {
    /** onConnectionFailed */
    void a(ConnectionResult result);
}
