/*
 * Dialog button handler that removes the image at the position captured when the listener was
 * built; any button in the dialog triggers the removal.
 */
package com.caltevia.android.pages.skill;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final SkillFormActivity activity;
    final int position;

    ConfirmDialogClickListener(final SkillFormActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.removeImage(this.position);
    }
}
