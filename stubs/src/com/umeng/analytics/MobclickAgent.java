/* Stand-in for UMeng analytics' MobclickAgent (not served by any registry): calls are accepted
 * and their values kept in fields, nothing is sent anywhere. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    static boolean catchUncaughtExceptions = true;
    static boolean debugMode = false;
    /** Class name of the page between onResume and onPause, or null. */
    static String currentPage = null;

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void onResume(Context context) {
        currentPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        currentPage = null;
    }
}
