/* Stand-in for Google Mobile Ads (AdRequest): a plain request, nothing in it. */
package com.google.android.gms.ads;

public final class b_2 {
    b_2() {
    }
}
