/* Stand-in for Google Play services (Scope): the access scope a client asks for, a name only. */
package com.google.android.gms.common.api;

public final class Scope {
    final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
