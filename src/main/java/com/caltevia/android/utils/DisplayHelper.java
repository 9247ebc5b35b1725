package com.caltevia.android.utils;

import android.content.Context;

/**
 * Screen metrics.
 */
public class DisplayHelper {

    /**
     * The height of the screen in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
