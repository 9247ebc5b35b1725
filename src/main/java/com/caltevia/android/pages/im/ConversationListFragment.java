/*
 * Shows chat conversations in a filterable list and keeps it current. The items live in a
 * SearchableListView presenter linked in through setLinked and setPresenter. The fragment passes
 * search text to it and asks it to refresh, and the presenter reports back through the
 * ListStateView calls, which redraw the list. EaseMob chat events arrive only between onResume and
 * onPause, and each one triggers a refresh. Views are bound in onViewCreated before initList,
 * which needs them, and a receiver for the jump-to-next-unread action is registered there and
 * released in onDestroy.
 */
package com.caltevia.android.pages.im;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

public class ConversationListFragment extends BaseFragment implements EMEventListener, ListStateView {
    private SearchableListView presenter = null;
    /**
     * Created with the fragment, so the same instance that was registered can be unregistered in
     * onDestroy.
     */
    BroadcastReceiver receiver = new ConversationListReceiver(this);

    @Bind(R.id.et_filter)
    protected EditText etSearchInput = null;
    @Bind(R.id.et_filter_clear)
    protected View btnClear = null;
    @Bind(R.id.easy_list)
    EasyList easyList = null;

    // Position of the next conversation after the given one that has unread messages,
    // or the given position if there is none.
    public int findNextUnreadIndex(int visiblePosition) {
        int index = visiblePosition;
        List<EMConversation> data = this.getPresenter().getItems();
        // At the last row nothing follows, so the scan is skipped. Example: unread counts [0, 2,
        // 0, 3] with visiblePosition 1 scan rows 2 and 3 and return 3; from position 3 the result
        // stays 3. An empty list returns visiblePosition, since the loop condition is never met.
        if (index != data.size() - 1) {
            for (int i = visiblePosition + 1; i < data.size(); i++) {
                if (data.get(i).getUnreadMsgCount() > 0) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public SearchableListView getPresenter() {
        SearchableListView searchableListView = this.presenter;
        return searchableListView;
    }

    public void showDeleteDialog(EMConversation conversation) {
        EaseMobHelper.runIfLoggedIn(this.getActivity(), new ConversationOpenAction(this, conversation));
    }

    @Override
    public void setLinked(Linkable linked) {
        this.setPresenter((SearchableListView) linked);
    }

    public void setPresenter(SearchableListView search) {
        // The outgoing presenter is unlinked before it is handed to LeakCanaryHelper.watch, so it
        // no longer points back here; only then is the new one linked.
        if (this.presenter != null) {
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = search;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences easyList and etSearchInput.
     */
    protected void initList() {
        this.easyList.setDataProvider(new ConversationListAdapter(this));
        this.easyList.setSelected(false);
        this.easyList.setViewDecorator(new ConversationListPlaceholder(this));
        this.easyList.recyclerView.setOnTouchListener(new ConversationListTouchListener(this));
        this.etSearchInput.setOnKeyListener(new ConversationListKeyListener(this));
    }

    public void deleteConversation(EMConversation conversation) {
        EMChatManager.getInstance().deleteConversation(conversation.getUserName());
    }

    @Override
    public void showLoading() {
        this.easyList.notifyDataChanged();
    }

    /**
     * Marks every message of the conversation read and redraws the list, then broadcasts
     * UPDATE_MESSAGE_BUBBLE for any receiver of that action.
     */
    public void markAsRead(EMConversation conversation) {
        conversation.markAllMessagesAsRead();
        this.easyList.notifyDataChanged();
        Intent i = new Intent("com.caltevia.android.event.UPDATE_MESSAGE_BUBBLE");
        this.getActivity().sendBroadcast(i);
    }

    @Override
    public void showEmptyView() {
        this.easyList.notifyDataChanged();
    }

    public ConversationListFragment() {
    }

    protected void refreshList() {
        this.getPresenter().refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.getActivity().unregisterReceiver(this.receiver);
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // The event data is cast to EMMessage and its "user" JSON attribute is parsed and put into
        // BasicUserInfoCache. If parsing fails, the trace is printed and the list is still
        // refreshed, so both paths end in one refreshList.
        EMMessage message = (EMMessage) event.getData();
        try {
            User provider = BasicUserInfoCache.parseUser(message.getJSONObjectAttribute("user"));
            BasicUserInfoCache.getInstance().putUser(provider);
        } catch (Exception e) {
            e.printStackTrace();
            this.refreshList();
            return;
        }
        this.refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only while resumed; the refreshList below reloads the list on every
        // return to the screen, covering changes made while paused.
        EMChatManager.getInstance()
                     .registerEventListener(this, new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage,
                                                                                EMNotifierEvent.Event.EventConversationListChanged,
                                                                                EMNotifierEvent.Event.EventOfflineMessage,
                                                                                EMNotifierEvent.Event.EventDeliveryAck,
                                                                                EMNotifierEvent.Event.EventReadAck });
        this.getPresenter().refreshList();
    }

    @OnTextChanged(R.id.et_filter)
    protected void onTextChange(Editable editable) {
        // A null Editable is ignored; otherwise the whole current text becomes the presenter's
        // filter.
        if (editable != null) {
            this.getPresenter().filter(editable.toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.initList();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caltevia.android.event.JUMP_TO_NEXT_NOT_READ_MESSAGE");
        this.getActivity().registerReceiver(this.receiver, filter);
    }
}
