/*
 * Loads every conversation that has messages off the UI thread and installs them in
 * ForwardListPresenter. queryConversations runs in doInBackground: it pairs each conversation with
 * its last message time, sorts the pairs with PairTimeComparator and strips the times.
 * onConversationsLoaded then runs on the UI thread. It replaces the presenter's list, drops any
 * filter, clears the loading flag and asks the view to redraw.
 */
package com.caltevia.android.pages.im;

import android.os.AsyncTask;
import android.util.Pair;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

class LoadConversationsTask2 extends AsyncTask {
    final ForwardListPresenter presenter;

    LoadConversationsTask2(ForwardListPresenter presenter) {
        this.presenter = presenter;
    }

    protected List queryConversations(Void... params) {
        Hashtable<String, EMConversation> conversations
                = EMChatManager.getInstance().getAllConversations();
        ArrayList<Pair<Long, EMConversation>> sortList
                = new ArrayList<Pair<Long, EMConversation>>();
        // Hashtable methods lock on the table itself, so holding this lock stops other threads
        // from changing it during the walk.
        synchronized (conversations) {
            for (Iterator iterator1 = conversations.values().iterator(); iterator1.hasNext();) {
                EMConversation conversation = (EMConversation) iterator1.next();
                // Empty conversations are skipped, so getLastMessage is only called on
                // conversations that have messages.
                if (conversation.getAllMessages().size() == 0) {
                } else {
                    sortList.add(new Pair<Long, EMConversation>(
                            Long.valueOf(conversation.getLastMessage().getMsgTime()),
                            conversation));
                }
            }

        }
        // The times are read once into the pairs, so the sort never goes back to each
        // conversation's last message.
        Collections.sort(sortList, new PairTimeComparator(this));
        ArrayList<EMConversation> list = new ArrayList<EMConversation>();
        for (Iterator iterator = sortList.iterator(); iterator.hasNext();) {
            Pair<Long, EMConversation> pair = (Pair) iterator.next();
            list.add(pair.second);
        }

        return list;
    }

    protected void onConversationsLoaded(List list) {
        // Dropping the filter makes ForwardAdapter show the fresh full list, and a search entered
        // before the load finished is discarded.
        presenter.filteredConversations = null;
        presenter.getConversations().clear();
        presenter.getConversations().addAll(list);
        // Clearing the flag lets the next loadConversations call start a new task.
        presenter.loading = false;
        presenter.getView().refreshList();
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return queryConversations((Void[]) aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onConversationsLoaded((List) obj);
    }
}
