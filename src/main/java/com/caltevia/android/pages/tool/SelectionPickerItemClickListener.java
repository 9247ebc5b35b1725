/*
 * Reports a row tap to the picker's itemClickListener with the picker and the row's position, then
 * dismisses the picker.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class SelectionPickerItemClickListener implements View.OnClickListener {
    final SelectionPicker picker;
    final int position;

    SelectionPickerItemClickListener(SelectionPicker picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing and the picker stays open.
        if (this.picker.itemClickListener != null) {
            this.picker.itemClickListener.onClick(this.picker, this.position);
            this.picker.dismiss();
        }
    }
}
