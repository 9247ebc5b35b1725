package com.caltevia.android.utils;

import android.app.Application;

import com.caltevia.android.BuildConfig;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryHelper {
    private RefWatcher refWatcher = null;
    private static volatile LeakCanaryHelper instance = null;

    /**
     * volatile lets other threads see the fully built instance after the unlocked first check.
     */
    public static LeakCanaryHelper getInstance() {
        if (instance != null) return instance;
        synchronized (LeakCanaryHelper.class) {
            if (instance != null) return instance;
            instance = new LeakCanaryHelper();
        }
        return instance;
    }

    /**
     * Initialise LeakCanary.
     */
    public void init(Application app) {
        // Later calls are ignored, so the first Application passed in is the one used.
        if (refWatcher != null) return; // already initialised
        if (!BuildConfig.BUILD_TYPE.equals("debug")) {
            // do not track leak conditions in non-debug mode
            refWatcher = RefWatcher.DISABLED;
            return;
        }
        refWatcher = LeakCanary.install(app);
    }

    protected void watchInstance(Object obj) {
        // Requires init to have run first, since refWatcher is null until then.
        refWatcher.watch(obj);
    }

    public static void watch(Object obj) {
        LeakCanaryHelper.getInstance().watchInstance(obj);
    }
}
