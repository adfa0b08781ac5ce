/* Stand-in for Google Play services (GoogleApiClient.Builder): builds the plain local client for Owl Coaster. */
package com.google.android.gms.common.api;

import android.content.Context;

public class i {
    private j callbacks;
    private k failureListener;

    public i(Context context) {
    }

    /** addApi */
    public i a(Api api) {
        return this;
    }

    /** addScope */
    public i a(Scope scope) {
        return this;
    }

    /** addConnectionCallbacks */
    public i a(j callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    /** addOnConnectionFailedListener */
    public i a(k failureListener) {
        this.failureListener = failureListener;
        return this;
    }

    /** build */
    public h b() {
        return new h(callbacks, failureListener);
    }
}
