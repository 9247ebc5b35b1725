/*
 * Lists conversations that a message can be forwarded to. onCreate binds the views, takes the
 * message from the "extra_message" intent extra and builds the RecyclerView with a ForwardAdapter.
 * The presenter, restored or created lazily in getPresenter, loads conversations on resume and on
 * every EaseMob event received while resumed. The view side only redraws the adapter, so
 * refreshList and markAsRead rely on onCreate having run first.
 */
package com.caltevia.android.pages.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class ForwardActivity extends BaseActivity implements EMEventListener, RefreshableView {
    @Bind(R.id.toolbar)
    Toolbar toolbar = null;
    /**
     * Set once in onCreate from the intent; null if the extra is missing.
     */
    EMMessage forwardMessage;
    private ForwardListView presenter = null;
    @Bind(R.id.listView)
    protected RecyclerView listView = null;
    protected ForwardAdapter adapter = null;

    public void showForwardDialog(final EMConversation conversation) {
        EaseMobHelper.runIfLoggedIn(this, new ForwardConfirmListener(this, conversation));
    }

    @Override
    public void setLinked(final Linkable linked) {
        this.setPresenter((ForwardListView) linked);
    }

    public void setPresenter(final ForwardListView search) {
        // The outgoing presenter is unlinked and handed to LeakCanaryHelper.watch before the new
        // one is linked, so only the current presenter points back here.
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = search;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    public void deleteConversation(final EMConversation conversation) {
        EMChatManager.getInstance().deleteConversation(conversation.getUserName());
    }

    /**
     * Marks all messages read and redraws right away, then broadcasts UPDATE_MESSAGE_BUBBLE for
     * any receiver of that action.
     */
    public void markAsRead(final EMConversation conversation) {
        conversation.markAllMessagesAsRead();
        this.adapter.notifyDataSetChanged();
        final Intent i = new Intent("com.caltevia.android.event.UPDATE_MESSAGE_BUBBLE");
        this.sendBroadcast(i);
    }

    // Restores the presenter kept across configuration changes, or creates a new one.
    public ForwardListView getPresenter() {
        // Example: after a rotation, the first call links the presenter returned by
        // getLastCustomNonConfigurationInstance. On a fresh start that returns null, and a new
        // ForwardListPresenter is linked instead. Later calls skip both checks.
        if (this.presenter == null) {
            this.setPresenter((ForwardListView) this.getLastCustomNonConfigurationInstance());
        }
        if (this.presenter == null) {
            this.setPresenter(new ForwardListPresenter());
        }
        final ForwardListView backup = this.presenter;
        return backup;
    }

    public ForwardActivity() {
    }

    protected void initList() {
        // Orientation 1 is vertical, and the list is not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.adapter = new ForwardAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setLayoutManager(layoutManager);
        this.listView.setOnTouchListener(new HideKeyboardOnTouchListener(this));
    }

    @Override
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    protected void refreshPresenter() {
        this.getPresenter().loadConversations();
    }

    @OnClick({ R.id.action_back })
    void onBackButtonPressed() {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forward);
        ButterKnife.bind(this);
        final TextView title = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.title_forward);
        this.forwardMessage = (EMMessage) this.getIntent().getParcelableExtra("extra_message");
        this.initList();
    }

    @Override
    public void onEvent(final EMNotifierEvent event) {
        // Every subscribed event type, delivery and read acks included, triggers a full reload of
        // the conversations.
        this.refreshPresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only while resumed; the reload below picks up changes made while the
        // screen was paused.
        EMChatManager.getInstance()
                     .registerEventListener(this, new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage,
                                                                                EMNotifierEvent.Event.EventConversationListChanged,
                                                                                EMNotifierEvent.Event.EventOfflineMessage,
                                                                                EMNotifierEvent.Event.EventDeliveryAck,
                                                                                EMNotifierEvent.Event.EventReadAck });
        this.getPresenter().loadConversations();
    }
}
