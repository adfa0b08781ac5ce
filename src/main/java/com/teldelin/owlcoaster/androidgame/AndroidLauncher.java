package com.teldelin.owlcoaster.androidgame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.teldelin.owlcoaster.OwlCoasterGame;

public class AndroidLauncher extends AndroidApplication {
    private OwlCoasterGame game;
    GoogleServicesManager services;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the resolution request code is handled; the flag is cleared whatever the result, so
        // a later connection failure can start a new resolution.
        if (requestCode == ErrorDialogFragment.REQUEST_RESOLVE_ERROR) {
            services.setResolvingError(false);
            if (resultCode == RESULT_OK) {
                // connect() runs only when isSignedIn() is false, that is, when the client is not
                // connected or is still connecting.
                if (!services.isSignedIn()) {
                    services.connect();
                }
            } else {
                Log.d("AndroidLauncher.onActivityResult", "RequestCode:" + requestCode + " ResultCode:" + resultCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The services object is built before the game so that setServices has it before a(game,
        // config) is called.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.h = false;
        config.i = false;
        services = new GoogleServicesManager(this);
        game = new OwlCoasterGame();
        game.setServices(services);
        a(game,config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isConnected is true only while connected; disconnect(false) then reaches
        // signOutAndDisconnect without signing out.
        if (services.isConnected()) {
            services.disconnect(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
