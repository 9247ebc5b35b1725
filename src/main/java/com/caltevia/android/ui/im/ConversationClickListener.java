/*
 * Forwards a row tap to the holder's listener as onItemClick, with the adapter position read at
 * tap time; it does nothing when no listener is set.
 */
package com.caltevia.android.ui.im;

import android.view.View;

class ConversationClickListener implements View.OnClickListener {
    final ConversationHolder holder;

    ConversationClickListener(ConversationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if(null == holder.getListener()) {
            return;
        }

        holder.getListener().onItemClick(holder.getAdapterPosition());
    }
}
