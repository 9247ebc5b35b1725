package com.caltevia.android.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A running countdown in whole seconds (see CountdownHelper). It can be paused while its screen is
 * hidden, and released when the screen goes away.
 */
public class Countdown implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable listener;
    private int remaining;

    Countdown(int seconds, Runnable listener) {
        this.remaining = seconds;
        this.listener = listener;
    }

    /**
     * The first notice is posted, so the caller has the Countdown in hand when its listener runs.
     */
    void start() {
        if (remaining > 0) {
            handler.postDelayed(this, 1000);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyListener();
            }
        });
    }

    /**
     * One second has passed.
     */
    @Override
    public void run() {
        remaining--;
        if (remaining > 0) {
            handler.postDelayed(this, 1000);
        }
        notifyListener();
    }

    public boolean isFinished() {
        return remaining <= 0;
    }

    public int getRemainingSeconds() {
        return remaining;
    }

    /**
     * Stops counting; resume goes on from the same count.
     */
    public void pause() {
        handler.removeCallbacks(this);
    }

    /**
     * Goes on counting after pause, and tells the listener the count at once.
     */
    public void resume() {
        if (isFinished() || listener == null) {
            return;
        }
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
        notifyListener();
    }

    /**
     * Stops counting for good.
     */
    public void stop() {
        handler.removeCallbacks(this);
    }

    /**
     * Stops counting and drops the listener, so nothing reaches a screen that is gone.
     */
    public void release() {
        stop();
        listener = null;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.run();
        }
    }
}
