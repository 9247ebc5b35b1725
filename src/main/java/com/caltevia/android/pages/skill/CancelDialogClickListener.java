package com.caltevia.android.pages.skill;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final SkillFormActivity activity;

    CancelDialogClickListener(final SkillFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Whichever button was pressed, this finishes the progress dialog returned by
     * showProgressDialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.showProgressDialog().onFinish();
    }
}
