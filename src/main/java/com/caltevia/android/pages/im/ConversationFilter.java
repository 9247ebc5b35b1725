/*
 * Narrows the presenter's conversations to those whose display name matches a typed prefix, then
 * sorts the matches. Android's Filter runs performFiltering on a worker thread and publishResults
 * on the UI thread. The presenter's filteredConversations receives the matches, and the view is
 * then asked to redraw. ConversationFilterListener runs after publishResults to show the empty
 * state.
 */
package com.caltevia.android.pages.im;

import android.widget.Filter;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseUserUtils;
import com.caltevia.android.model.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class ConversationFilter extends Filter {

    final ConversationListPresenter presenter;

    ConversationFilter(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence keyword) {
        final FilterResults results = new FilterResults();
        // Works on a copy, so removing non-matches never changes the presenter's full list.
        final List filterContent = new ArrayList(presenter.getItems());

        for (final Iterator itr = filterContent.iterator(); itr.hasNext();) {
            final EMConversation conversation = (EMConversation)itr.next();
            final String userName = conversation.getUserName();
            // The display name falls back in order: group name, then the contact's nickname
            // resolved through UserUtils, then the raw user name.
            String userNickname = userName;

            // 我的群组
            final EMGroup group = EMGroupManager.getInstance().getGroup(userName);
            if (group != null) {
                userNickname = group.getGroupName();
            } else {
                // 联系人
                final EaseUser contactInfo = EaseUserUtils.getUserInfo(userName);
                if (contactInfo != null) {
                    if (contactInfo.getNick() != null) {
                            userNickname = UserUtils.resolveCached(userName, contactInfo.getNick());
                    }
                }
            }

            final String lowCaseNickname = userNickname.toString();
            // A conversation is kept when the whole name starts with the keyword, or when any word
            // in it, split on whitespace or commas, does. The match is case-sensitive. For "Ann
            // Lee" with keyword "Le", the whole name fails but "Lee" matches. An empty keyword
            // keeps every conversation.
            if (!lowCaseNickname.startsWith(keyword.toString())) {
                final String[] words = lowCaseNickname.split("\\s|,");
                boolean match = false;
                for (final String word: words) {
                    if (word.startsWith(keyword.toString())) {
                        match = true;
                        break;
                    }
                }

                if (!match) {
                    itr.remove();
                }
            }
        }

        // Matches are re-sorted by last message time, because the name check alone says nothing
        // about order.
        Collections.sort(filterContent, new FilteredConversationComparator(this));

        results.count = filterContent.size();
        results.values = filterContent;
        return results;
    }

    @Override
    protected void publishResults (CharSequence keyword, FilterResults results) {
        // Setting a non-null list here is what makes getSelectedItems return the filtered set
        // instead of null.
        this.presenter.filteredConversations = (List)results.values;
        this.presenter.getListView().showLoading();
    }
}
