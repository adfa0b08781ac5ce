/* Stand-in for Google Mobile Ads (InterstitialAd): a local ad that loads, shows and closes, no server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Load and close are reported to the listener on the main looper; a shown ad is unloaded. */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** loadAd: does nothing while an ad is loaded or loading. */
    public void a(AdRequest request) {
        if (loaded || loading) {
            return;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (listener != null) listener.a();
            }
        });
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** show: shows the loaded ad, which then closes; does nothing when none is loaded. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.b();
            }
        });
    }
}
