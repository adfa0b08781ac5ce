/* Stand-in for Google Play services (Api): the API a client is built for, a name only. */
package com.google.android.gms.common.api;

public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
