/* Stand-in for EaseUI's EaseChatMessageList (EaseMob's chat UI kit, not served by any registry): a
 * pull-to-refresh list of the messages of one conversation, built in code (no XML), with the row
 * click callbacks that the chat screen handles. */
package com.easemob.easeui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.adapter.EaseMessageAdapter;

public class EaseChatMessageList extends RelativeLayout {

    /** Clicks on a message row. */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /** Returns whether the click was handled. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private EaseMessageAdapter adapter;
    private boolean showUserNick;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the logged-in user's conversation with toChatUsername, scrolled to the newest message.
     * customChatRowProvider is the real kit's hook for custom rows; this list draws its own rows
     * and the app passes null.
     */
    public void init(String toChatUsername, int chatType, Object customChatRowProvider) {
        adapter = new EaseMessageAdapter(getContext(), toChatUsername, chatType);
        adapter.setShowUserNick(showUserNick);
        adapter.setItemClickListener(itemClickListener);
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    /** Shows the sender's nickname above received messages. */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        if (adapter != null) {
            adapter.setShowUserNick(showUserNick);
        }
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void refresh() {
        adapter.refresh();
    }

    /** Refreshes and scrolls to the newest message. */
    public void refreshSelectLast() {
        adapter.refresh();
        listView.setSelection(adapter.getCount() - 1);
    }

    /** Refreshes and scrolls to the given row. */
    public void refreshSeekTo(int position) {
        adapter.refresh();
        listView.setSelection(position);
    }
}
