/*
 * Dialog click handler that copies a stored text to the clipboard and confirms with a short toast
 * naming what was copied.
 */
package com.caltevia.android.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.utils.TextHelper;

class CopyClickListener implements DialogInterface.OnClickListener {
    final CopyDialog dialog;
    final Context context;
    final String text;
    /**
     * Label inserted into the toast_copy_success message, e.g. the kind of data copied.
     */
    final String name;

    CopyClickListener(CopyDialog dialog, Context context, String text, String name) {
        this.dialog = dialog;
        this.context = context;
        this.text = text;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TextHelper.copyToClipboard(this.context, this.text);
        Toast.makeText(this.context, this.context.getString(R.string.toast_copy_success, this.name), Toast.LENGTH_SHORT).show();
    }
}
