/*
 * Turns the index of a clicked picker option back into a PrivacyLevel and hands it to the
 * callback, using the same order in which the picker lists the options.
 */
package com.caltevia.android.pages.tool.privacy;

import android.content.DialogInterface;

import com.caltevia.android.model.PrivacyLevel;

class PrivacyOptionListener implements DialogInterface.OnClickListener {

    final ContactPrivacyPicker picker;
    final PrivacyCallback callback;

    PrivacyOptionListener(ContactPrivacyPicker picker, PrivacyCallback callback) {
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback makes every click a no-op.
        if (this.callback == null) {
            return;
        }

        switch (which) {
            case 0:
                callback.onPrivacySelected(PrivacyLevel.PUBLIC);
                break;
            case 1:
                callback.onPrivacySelected(PrivacyLevel.ONLY_FRIEND);
                break;
            case 2:
                callback.onPrivacySelected(PrivacyLevel.NONE);
                break;
            // Any other index, such as a negative one, is reported as null.
            default:
                callback.onPrivacySelected(null);
                break;
        }
    }
}
