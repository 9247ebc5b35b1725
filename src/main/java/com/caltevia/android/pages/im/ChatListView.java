package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linkable;

import java.util.List;

/**
 * Chat list contract covering items, the end of the list, a refresh and a ContactListType data
 * source.
 */
public interface ChatListView extends Linkable {

    boolean isEndReached();

    void clearItems();

    void refresh();

    List getItems();

    void setDataSource(ContactListType type);
}
