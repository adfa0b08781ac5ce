/* Stand-in for Google Play services (ResultCallback): written from Owl Coaster's callers. */
package com.google.android.gms.common.api;

public interface ResultCallback {
    /** onResult */
    void a(Result result);
}
