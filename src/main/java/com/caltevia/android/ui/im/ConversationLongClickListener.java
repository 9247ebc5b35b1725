/*
 * On long-press of a conversation row, opens a two-entry picker; choosing an entry hands control
 * to ConversationMenuListener, which shows the matching confirmation dialog.
 */
package com.caltevia.android.ui.im;

import android.view.View;

import com.caltevia.android.R;
import com.caltevia.android.common.SimplePicker;

import java.util.ArrayList;
import java.util.List;

class ConversationLongClickListener implements View.OnLongClickListener {
    final ConversationHolder holder;

    ConversationLongClickListener(ConversationHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        List<String> candidates = new ArrayList<>();
        candidates.add(holder.itemView.getContext().getString(R.string.delete_talk));
        candidates.add(holder.itemView.getContext().getString(R.string.block));
        // Entry order matters: ConversationMenuListener maps index 0 to the delete_talk
        // confirmation and index 1 to the block confirmation.
        new SimplePicker(holder.itemView.getContext(), candidates, new ConversationMenuListener(this)).show();
        // Returning true marks the long-press as consumed, so the view does not also deliver a
        // regular click.
        return true;
    }
}
