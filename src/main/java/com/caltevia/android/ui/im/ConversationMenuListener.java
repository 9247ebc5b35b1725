/*
 * Turns the long-press picker choice into a confirmation dialog. Index 0 shows the delete_talk
 * confirmation wired to FirstOptionClickListener, and index 1 shows the block confirmation wired
 * to SecondOptionClickListener; other indices are ignored.
 */
package com.caltevia.android.ui.im;

import android.content.DialogInterface;

import com.caltevia.android.R;
import com.caltevia.android.pages.tool.TwoButtonPicker;

class ConversationMenuListener implements DialogInterface.OnClickListener {
    /**
     * Refers to the ConversationLongClickListener; holder.holder is the row's ConversationHolder,
     * whose context hosts the dialogs.
     */
    final ConversationLongClickListener holder;

    ConversationMenuListener(ConversationLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which: 0 = delete conversation, 1 = mark as read
        if (0 == which) {
            new TwoButtonPicker(holder.holder.itemView.getContext(), R.string.delete_talk, R.string.msg_delete_talk_confirm, new FirstOptionClickListener(this)).show();
        } else if (1 == which) {
            new TwoButtonPicker(holder.holder.itemView.getContext(), R.string.block, R.string.block_confirm, new SecondOptionClickListener(this)).show();
        }
    }
}
