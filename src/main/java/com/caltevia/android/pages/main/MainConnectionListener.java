/*
 * Reacts to EaseMob connection events: connecting does nothing, and a disconnect posts a
 * DisconnectRunnable carrying its error code to the activity's UI thread.
 */
package com.caltevia.android.pages.main;

import com.easemob.EMConnectionListener;

class MainConnectionListener implements EMConnectionListener {
    final MainActivity activity;

    MainConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(final int error) {
        activity.runOnUiThread(new DisconnectRunnable(this, error));
    }
}
