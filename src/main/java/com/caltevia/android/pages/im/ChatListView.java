package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linkable;

import java.util.List;

/**
 * Chat list contract covering items, the loading state, a refresh and a ContactListType data
 * source.
 */
public interface ChatListView extends Linkable {

    boolean isLoading();

    void clearItems();

    void refresh();

    List getItems();

    void setDataSource(ContactListType type);
}
