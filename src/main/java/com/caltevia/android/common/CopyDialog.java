/*
 * Builds a one-item picker whose entry reads the copy action followed by type; choosing it copies
 * data through CopyClickListener, with type as the toast label.
 */
package com.caltevia.android.common;

import android.content.Context;

import com.caltevia.android.R;

import java.util.Arrays;

public class CopyDialog extends SimplePicker {

    public CopyDialog(Context context, String type, String data) {
        super(context);
        this.listener = new CopyClickListener(this, context, data, type);
        this.items = Arrays.asList(new String[]{
                context.getString(R.string.action_copy) + type
        });

        buildDialog();
    }
}
