/* Stand-in for UMeng analytics' AnalyticsConfig (not served by any registry): the setting is kept,
 * nothing is sent anywhere. */
package com.umeng.analytics;

public class AnalyticsConfig {

    /** Whether logs would be encrypted before sending. */
    static boolean encrypt = false;

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
