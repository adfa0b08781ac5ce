/* Stand-in for libGDX (AndroidApplication): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The activity that hosts the game: a plain view stands for the screen. Once the view has its
 * size the listener is created and resized, then a frame is rendered every 1/60 s on the main
 * looper while the activity is resumed.
 */
public class AndroidApplication extends android.app.Activity implements Application {
    private ApplicationListener listener;
    private View view;
    private AndroidInput input;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean running;
    private int width, height;
    private long firstFrameTime;
    private long frames;

    /**
     * Frames are posted on the main looper at a fixed 60 per second of uptime in this stub, unlike
     * libGDX, whose Android backend renders on its own GL thread driven by the surface view.
     */
    private final Runnable frame = new Runnable() {
        public void run() {
            if (!running) return;
            renderFrame();
            frames++;
            handler.postAtTime(this, firstFrameTime + frames * 1000 / 60);
        }
    };

    /** initialize */
    public void a(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        view = new View(this);
        setContentView(view);
        input = new AndroidInput();
        view.setOnTouchListener(input);

        Gdx.app = this;
        Gdx.graphics = new AndroidGraphics(view);
        Gdx.input = input;
        Gdx.gl = new AndroidGL20();
        Gdx.files = new AndroidFiles(getAssets());
    }

    private void renderFrame() {
        int w = view.getWidth(), h = view.getHeight();
        if (!created) {
            if (w == 0 || h == 0) return;
            listener.create();
            created = true;
            width = w;
            height = h;
            listener.resize(w, h);
        } else if (w != width || h != height) {
            width = w;
            height = h;
            listener.resize(w, h);
        }
        input.processEvents();
        listener.render();
    }

    private void startFrames() {
        if (listener == null || running) return;
        running = true;
        firstFrameTime = SystemClock.uptimeMillis();
        frames = 0;
        handler.post(frame);
    }

    private void stopFrames() {
        running = false;
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) listener.resume();
        startFrames();
    }

    @Override
    protected void onPause() {
        stopFrames();
        if (created) listener.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopFrames();
        if (created) listener.dispose();
        created = false;
        super.onDestroy();
    }

    /** One SharedPreferences file per name. */
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Logs every message here, unlike libGDX, which drops info messages when its log level is set
     * below info.
     */
    public void log(String tag, String message) { Log.i(tag, String.valueOf(message)); }

    /** exit */
    public void d() { finish(); }

    public ApplicationListener getApplicationListener() { return listener; }
}
