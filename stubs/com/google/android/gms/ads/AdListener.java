/* Stand-in for Google Mobile Ads (AdListener): no-op by default. */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdLoaded */
    public void a() {
    }

    /** onAdClosed */
    public void b() {
    }
}
