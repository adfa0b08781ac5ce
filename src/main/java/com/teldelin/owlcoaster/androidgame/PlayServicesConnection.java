/*
 * Builds and owns the GoogleApiClient for the Games API, registering itself as the client's
 * callbacks and forwarding each to the listeners given at construction. A failure is handled once:
 * resolvingError blocks further handling until a successful connection or a
 * setResolvingError(false) from AndroidLauncher or ErrorDialogFragment. connect, isConnected and
 * isConnecting are thin calls on the client, and signOutAndDisconnect reuses the last two checks.
 */
package com.teldelin.owlcoaster.androidgame;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class PlayServicesConnection implements GoogleApiClient.ConnectionCallbacks,OnConnectionFailedListener {
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private OnConnectionFailedListener failureListener;
    private GoogleApiClient client;
    /**
     * Set before a resolution starts or an error dialog shows; while true, a(ConnectionResult)
     * ignores further failures.
     */
    private boolean resolvingError = false;
    private Activity activity;

    public PlayServicesConnection(final Activity activity, GoogleApiClient.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failureListener) {
        this.activity = activity;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
        client = buildClient(activity);
    }

    private GoogleApiClient buildClient(final Activity activity) {
        return new GoogleApiClient.Builder(activity)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .b();
    }

    public GoogleApiClient getClient(){
        return client;
    }

    private void showErrorDialog(int errorCode) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ErrorDialogFragment.DIALOG_ERROR, errorCode);
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), "errordialog");
    }

    @Override
    public void a(int cause) {
        connectionCallbacks.a(cause);
    }

    @Override
    public void a(Bundle connectionHint) {
        // A successful connection ends any resolution in progress, so a later failure is handled
        // afresh.
        resolvingError = false;
        connectionCallbacks.a(connectionHint);
    }

    @Override
    public void a(final ConnectionResult result) {
        // When result.a() is true, resolution starts with REQUEST_RESOLVE_ERROR so the outcome
        // reaches AndroidLauncher.onActivityResult; otherwise the error dialog shows result.c()
        // and the failure is forwarded.
        if (!resolvingError) {
            if (result.a()) {
                try {
                    // Set before the call so a failure reported while the resolution is pending is
                    // ignored.
                    resolvingError = true;
                    result.a(activity, ErrorDialogFragment.REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    // The same call connect() makes, so the client tries to connect again.
                    client.b();
                }
            } else {
                showErrorDialog(result.c());
                resolvingError = true;
                failureListener.a(result);
            }
        }
    }

    public void setResolvingError(boolean resolvingError){
        this.resolvingError = resolvingError;
    }

    public void signOutAndDisconnect(boolean signOut) {
        // The same checks as isConnected() && !isConnecting(); when either fails nothing happens,
        // sign-out included.
        if (client.d() && !client.e()) {
        if (signOut) {
            Games.signOut(client);
        }
        client.c();
        }
    }

    public boolean isConnecting() {
        return client.e();
    }

    public boolean isConnected() {
        return client.d();
    }

    public void connect() {
        client.b();
    }

}
