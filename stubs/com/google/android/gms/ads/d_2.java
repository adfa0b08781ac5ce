/* Stand-in for Google Mobile Ads (AdRequest.Builder): builds the plain request. */
package com.google.android.gms.ads;

public final class d_2 {
    /** build */
    public b_2 a() {
        return new b_2();
    }
}
