/*
 * Once the delete_talk confirmation is accepted, calls onFirstOption with the adapter position
 * read at confirm time, not at long-press time; it is skipped when no listener is set.
 */
package com.caltevia.android.ui.im;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final ConversationMenuListener menu;

    FirstOptionClickListener(ConversationMenuListener holder) {
        this.menu = holder;
    }

    @Override
    public void onClick(View view) {
        if(null == menu.holder.holder.getListener()) {
            return;
        }

        menu.holder.holder.getListener().onFirstOption(menu.holder.holder.getAdapterPosition());
    }
}
