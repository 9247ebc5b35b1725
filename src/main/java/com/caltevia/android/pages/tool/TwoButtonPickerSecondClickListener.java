/*
 * Handles the cancel button of a TwoButtonPicker by dismissing it, without calling the caller's
 * click listener.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class TwoButtonPickerSecondClickListener implements View.OnClickListener {
    final TwoButtonPicker picker;

    TwoButtonPickerSecondClickListener(TwoButtonPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        this.picker.dismiss();
    }
}
