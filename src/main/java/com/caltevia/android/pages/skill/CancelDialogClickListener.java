package com.caltevia.android.pages.skill;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final SkillFormActivity activity;

    CancelDialogClickListener(final SkillFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Whichever button was pressed, this asks the presenter to delete the skill (resetForm sends
     * the delete request).
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.getPresenter().resetForm();
    }
}
