/*
 * Contract a profile view holder implements to refill its views from current data.
 */
package com.caltevia.android.pages.profile;

interface HolderBinder {
    public void bind();
}
