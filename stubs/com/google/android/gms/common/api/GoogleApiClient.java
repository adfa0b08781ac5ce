/* Stand-in for Google Play services (GoogleApiClient, its Builder, ConnectionCallbacks and OnConnectionFailedListener): a plain local client for Owl Coaster, no server. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connects asynchronously: connecting from connect() until the report, which comes on the main
 * looper to the connection callbacks, or to the failure listener when a test asked for a failure.
 */
public class GoogleApiClient {
    private static boolean failNext;
    private static int failCode;
    private static boolean failWithResolution;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failureListener;
    private boolean connected;
    private Runnable report;

    GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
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

    /** Builds the plain local client. */
    public static class Builder {
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failureListener;

        public Builder(Context context) {
        }

        /** addApi */
        public Builder addApi(Api api) {
            return this;
        }

        /** addScope */
        public Builder addScope(Scope scope) {
            return this;
        }

        /** addConnectionCallbacks */
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** addOnConnectionFailedListener */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener failureListener) {
            this.failureListener = failureListener;
            return this;
        }

        /** build */
        public GoogleApiClient b() {
            return new GoogleApiClient(callbacks, failureListener);
        }
    }

    public interface ConnectionCallbacks {
        /** onConnected */
        void a(Bundle connectionHint);

        /** onConnectionSuspended */
        void a(int cause);
    }

    public interface OnConnectionFailedListener {
        /** onConnectionFailed */
        void a(ConnectionResult result);
    }
}
