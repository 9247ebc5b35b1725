/*
 * Dismisses the owning OneButtonPicker first, then passes the clicked view on to its listener;
 * when no listener was given, the click only closes the dialog.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class OneButtonPickerClickListener implements View.OnClickListener {
    final OneButtonPicker picker;

    OneButtonPickerClickListener(OneButtonPicker picker) {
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
