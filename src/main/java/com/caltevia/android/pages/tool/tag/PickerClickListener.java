/*
 * Turns a tap on row which of the picker dialog into a DictItem callback. It reads from the same
 * list the picker built its labels from, so row indexes line up.
 */
package com.caltevia.android.pages.tool.tag;

import android.content.DialogInterface;

import com.caltevia.android.model.DictItem;

import java.util.List;

class PickerClickListener implements DialogInterface.OnClickListener {

    final TagPicker picker;
    final OnTagPickListener callback;
    final List items;

    PickerClickListener(final TagPicker picker, final OnTagPickListener callback, final List items) {
        this.picker = picker;
        this.callback = callback;
        this.items = items;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Nothing is reported unless the picker holds a click listener. When it does, the row
        // index is used directly, so which must lie within items.
        if (picker.getItemClickListener() != null) {
            callback.onPicked((DictItem) items.get(which));
        }
    }
}
