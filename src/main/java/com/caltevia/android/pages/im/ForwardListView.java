/*
 * Contract for the forward list's data: the full and filtered conversation lists, plus a call to
 * load them.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linkable;

import java.util.List;

public interface ForwardListView extends Linkable {
    List getConversations();

    List getFilteredConversations();

    void loadConversations();
}
