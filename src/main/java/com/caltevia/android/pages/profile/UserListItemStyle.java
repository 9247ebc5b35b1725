/*
 * Styles the user list: chat icon and title resources, no dividers, and item padding from the
 * chat_item_padding dimension.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

class UserListItemStyle extends SimpleEasyListViewDecorator {

    final UserListFragment fragment;

    UserListItemStyle(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getIconRes() {
        return R.drawable.ic_chat;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_activity_chat;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemPadding() {
        // Read from the fragment's resources on each call, so the fragment must be attached when
        // this runs.
        return fragment.getResources().getDimensionPixelSize(R.dimen.chat_item_padding);
    }
}
