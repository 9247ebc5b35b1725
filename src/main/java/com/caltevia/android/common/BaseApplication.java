/*
 * Passes the application to LeakCanaryHelper's shared instance once at process start, before any
 * activity is created.
 */
package com.caltevia.android.common;

import android.app.Application;

import com.caltevia.android.utils.LeakCanaryHelper;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initUtils();
    }

    private void initUtils() {
        LeakCanaryHelper.getInstance().init(this);
    }

}
