package com.caltevia.android.ui.im;

import android.view.View;

/**
 * Confirm handler for marking as read. The position is read at confirm time, which can differ from the
 * long-press position if the list changed meanwhile.
 */
class SecondOptionClickListener implements View.OnClickListener {
    final ConversationMenuListener menu;

    SecondOptionClickListener(ConversationMenuListener holder) {
        this.menu = holder;
    }

    @Override
    public void onClick(View view) {
        if(null == menu.holder.holder.getListener()) {
            return;
        }

        menu.holder.holder.getListener().onSecondOption(menu.holder.holder.getAdapterPosition());
    }
}
