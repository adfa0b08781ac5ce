/* Stand-in for Google Mobile Ads (AdRequest and AdRequest.Builder): a plain request, nothing in it. */
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    /** Builds the plain request. */
    public static final class Builder {
        /** build */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
