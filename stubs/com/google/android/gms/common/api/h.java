/* Stand-in for Google Play services (GoogleApiClient): a plain local client for Owl Coaster, no server. */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connects asynchronously: connecting from connect() until the report, which comes on the main
 * looper to the connection callbacks, or to the failure listener when a test asked for a failure.
 */
public class h {
    private static boolean failNext;
    private static int failCode;
    private static boolean failWithResolution;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final j callbacks;
    private final k failureListener;
    private boolean connected;
    private Runnable report;

    h(j callbacks, k failureListener) {
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    /** Makes the next connect() of any client fail with this error code, offering a resolution or not. */
    public static void failNextConnect(int errorCode, boolean withResolution) {
        failNext = true;
        failCode = errorCode;
        failWithResolution = withResolution;
    }

    /** connect: does nothing while connected or connecting. */
    public void b() {
        if (connected || report != null) {
            return;
        }
        final boolean fail = failNext;
        final ConnectionResult failure = fail ? new ConnectionResult(failCode, failWithResolution) : null;
        failNext = false;
        report = new Runnable() {
            @Override
            public void run() {
                report = null;
                if (fail) {
                    if (failureListener != null) failureListener.a(failure);
                } else {
                    connected = true;
                    if (callbacks != null) callbacks.a((android.os.Bundle) null);
                }
            }
        };
        handler.post(report);
    }

    /** disconnect: also drops a connect still waiting for its report. */
    public void c() {
        if (report != null) {
            handler.removeCallbacks(report);
            report = null;
        }
        connected = false;
    }

    /** isConnected */
    public boolean d() {
        return connected;
    }

    /** isConnecting */
    public boolean e() {
        return report != null;
    }
}
