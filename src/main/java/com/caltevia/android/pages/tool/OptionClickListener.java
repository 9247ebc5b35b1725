package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

import java.util.Arrays;
import java.util.List;

/**
 * On a click, offers to copy or open the clicked text. Each choice reads as the action string
 * followed by the label.
 */
class OptionClickListener implements View.OnClickListener {
    final NameCardDialogBuilder builder;

    OptionClickListener(NameCardDialogBuilder builder, String label) {
        this.builder = builder;
        this.label = label;
    }

    final String label;

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView; its text is captured at click time.
        final CharSequence text = ((TextView) v).getText();
        Context context = v.getContext();
        List<String> items = Arrays.asList(
                context.getString(R.string.action_copy) + label,
                context.getString(R.string.s_open) + label
        );
        builder.showChoiceDialog(items, context, new NameCardLinkClickListener(this, text, v));
    }
}
