package com.caltevia.android.utils;

/**
 * Starts the countdowns that block a new verification code request for a while.
 */
public class CountdownHelper {

    /**
     * Starts counting down from seconds, one a second, on the main thread. The listener runs at
     * once (posted) and after each second, the last time when the count reaches 0.
     */
    public static Countdown startCountdown(int seconds, Runnable listener) {
        Countdown countdown = new Countdown(seconds, listener);
        countdown.start();
        return countdown;
    }
}
