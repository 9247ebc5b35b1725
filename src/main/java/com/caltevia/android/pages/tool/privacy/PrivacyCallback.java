/*
 * Reports the chosen privacy level; null for an unrecognised index.
 */
package com.caltevia.android.pages.tool.privacy;

import com.caltevia.android.model.PrivacyLevel;

public interface PrivacyCallback {

    void onPrivacySelected(PrivacyLevel level);
}
