/*
 * Stand-in for the Baidu map SDK's SDKInitializer: initialize(context) records the application
 * context; as in the real SDK, a MapView can only be made after it.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** Checked by MapView's constructor. */
    public static boolean isInitialized() {
        return context != null;
    }
}
