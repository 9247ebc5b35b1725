package com.caltevia.android.pages.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltevia.android.pages.im.ContactCollectionFragment;
import com.caltevia.android.pages.im.ConversationListFragment;
import com.caltevia.android.pages.im.ConversationListPresenter;

/**
 * Two fixed pages of the chat tab: 0 the conversation list (btn_conversation), 1 the contacts
 * (btn_contact).
 */
class ChatMainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final ChatMainFragment fragment;

    ChatMainPagerAdapter(ChatMainFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            ConversationListFragment conversations = (ConversationListFragment)
                    Fragment.instantiate(fragment.getActivity(), ConversationListFragment.class.getName());
            // Every new page gets its own presenter.
            conversations.setPresenter(new ConversationListPresenter());
            return conversations;
        }
        return Fragment.instantiate(fragment.getActivity(), ContactCollectionFragment.class.getName());
    }

    @Override
    public int getCount() {
        return 2;
    }
}
