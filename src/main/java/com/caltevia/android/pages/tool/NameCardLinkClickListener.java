/*
 * Handles a choice from the name card option dialog for one piece of text. Choice 0 copies the
 * text to the clipboard and confirms it with a short toast naming the dialog's label. Choice 1
 * opens the text in a viewer activity if it is a web address, and shows a failure toast otherwise.
 * Any other index does nothing.
 */
package com.caltevia.android.pages.tool;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.utils.TextHelper;

class NameCardLinkClickListener implements DialogInterface.OnClickListener {
    final OptionClickListener dialog;
    final CharSequence text;
    final View view;

    NameCardLinkClickListener(OptionClickListener dialog, CharSequence text, View view) {
        this.dialog = dialog;
        this.text = text;
        this.view = view;
    }

    // Option 0 copies the text, option 1 opens it as a web link.
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                // The copy and its toast both use the owning dialog's builder context, so they do
                // not depend on the clicked view.
                TextHelper.copyToClipboard(this.dialog.builder.getContext(), this.text);
                Toast.makeText(this.dialog.builder.getContext(), this.dialog.builder.getContext().getString(R.string.t_copy_x_successful, this.dialog.label), 0).show();
                break;
            case 1:
                // Empty text and text that is not a web address both fall through to the failure
                // toast below.
                if (!TextUtils.isEmpty(this.text) && Patterns.WEB_URL.matcher(this.text).matches()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(String.valueOf(this.text));
                    if (TextUtils.isEmpty(uri.getScheme())) {
                        uri = Uri.parse("http://" + this.text);
                    }
                    intent.setData(uri);
                    // The activity is started from the view's context, not the builder's.
                    this.view.getContext().startActivity(intent);
                    break;
                }
                Toast.makeText(this.dialog.builder.getContext(), R.string.open_link_fail, 0).show();
                break;
            default:
                break;
        }
    }
}
