/*
 * Filters the presenter's conversations by a search string and hands the matches back to it.
 * performFiltering runs on a worker thread, as Android's Filter does, and gives each conversation
 * a display name: the group name, else the user's nickname, else the raw user name. It drops
 * conversations whose name neither starts with the query nor has a word that does, then sorts the
 * rest with ConversationTimeComparator. publishResults runs on the UI thread, stores the list and
 * asks the view to redraw. The presenter field must be set before any filtering starts.
 */
package com.caltevia.android.pages.im;

import android.widget.Filter;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class ConversationFilter2 extends Filter {
    ForwardListPresenter presenter;

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();
        // Works on a copy, so removing non-matches leaves the presenter's full list untouched.
        List matchedConversations = new ArrayList(presenter.getConversations());
        for (Iterator iterator = matchedConversations.iterator(); iterator.hasNext();) {
            EMConversation emConversation = (EMConversation) iterator.next();
            String username = emConversation.getUserName();
            EMGroup group = EMGroupManager.getInstance().getGroup(username);
            String showed;
            if (group != null) {
                showed = group.getGroupName();
            } else {
                EaseUser u = EaseUserUtils.getUserInfo(username);
                if (u == null) {
                    showed = username;
                } else if (u.getNick() == null) {
                    showed = username;
                } else {
                    showed = u.getNick();
                }
            }
            // The match is case-sensitive and applies only to the start of a name or word.
            String s = constraint.toString();
            if (!showed.startsWith(s)) {
                boolean found = false;
                // Words are split on whitespace or commas. For example, the name "Ann Lee" with
                // query "Le" fails the whole-name check but matches the word "Lee", so it is kept.
                for (String div : showed.split("\\s|,")) {
                    if (div.startsWith(s)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    iterator.remove();
                }
            }
        }

        Collections.sort(matchedConversations, new ConversationTimeComparator(this));
        result.count = matchedConversations.size();
        result.values = matchedConversations;
        return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // A non-null filteredConversations makes ForwardAdapter show this list in place of the
        // full one.
        presenter.filteredConversations = (List) results.values;
        presenter.getView().refreshList();
    }
}
