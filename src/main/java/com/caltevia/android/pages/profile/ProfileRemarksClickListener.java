package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.pages.tool.InputRemarkPicker;

class ProfileRemarksClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final InputRemarkPicker picker;

    ProfileRemarksClickListener(ProfileActivity activity, InputRemarkPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // Reads the text from InputRemarkPicker's remark field (id password) under the root view
        // and trims it. Input rejected by validateRemarks stops the handler before anything is
        // shown.
        EditText edit = (EditText) v.getRootView().findViewById(R.id.password);
        String remarks = edit.getText().toString().trim();
        if (!activity.validateRemarks(remarks)) {
            return;
        }
        ((ProfileView2) activity.getMvp().getModel().getLinker()).showToast(remarks);
        activity.getMvp().getModel().reloadData();
        ((ProfileView2) activity.getMvp().getModel().getLinker()).showPicker(picker);
    }
}
