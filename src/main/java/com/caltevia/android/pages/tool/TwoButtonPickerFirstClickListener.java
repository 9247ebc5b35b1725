/*
 * Handles the confirm button of a TwoButtonPicker: dismisses the dialog, then passes the view to
 * the caller's listener if one is set.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class TwoButtonPickerFirstClickListener implements View.OnClickListener {
    final TwoButtonPicker picker;

    TwoButtonPickerFirstClickListener(TwoButtonPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        this.picker.dismiss();
        if (this.picker.clickListener != null) {
            this.picker.clickListener.onClick(view);
        }
    }
}
