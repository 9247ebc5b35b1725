/*
 * Broadcast receiver that finishes the BaseActivity it was built with on every intent it receives,
 * whatever the action; BaseActivity limits the actions through its filter.
 */
package com.caltevia.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    FinishReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        this.activity.finish();
    }
}
