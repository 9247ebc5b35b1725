package com.caltevia.android.ui.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.utils.EaseSmileUtils;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.util.DateUtils;
import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.UserUtils;

import java.util.Date;

/**
 * Row for one chat conversation. Its views are injected by ButterKnife and its taps go to a
 * ConversationActionListener.
 */
public class ConversationHolder extends CommonViewHolder {
    @Bind(R.id.name) TextView name;
    @Bind(R.id.unread_msg_number) TextView unreadLabel;
    @Bind(R.id.message) TextView message;
    @Bind(R.id.time) TextView time;
    @Bind(R.id.avatar) ImageView avatar;
    @Bind(R.id.msg_state) View msgState;
    @Bind(R.id.list_itease_layout) RelativeLayout list_itease_layout;

    private ConversationActionListener listener = null;

    public ConversationHolder(Context context, int layoutResource, ViewGroup parent, ConversationActionListener listener) {
        super(context, layoutResource, parent);
        setListener(listener);
        // Runs after super has set up itemView, because the fields are looked up inside it.
        // bind(EMConversation) relies on them being set.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new ConversationClickListener(this));
        itemView.setOnLongClickListener(new ConversationLongClickListener(this));
    }

    public ConversationActionListener getListener() {
        return listener;
    }

    public void bind(EMConversation conversation) {
        Context context = itemView.getContext();
        list_itease_layout.setBackgroundResource(R.drawable.mm_listitem);
        String username = conversation.getUserName();
        // Group and chat room rows fall back to the raw conversation user name when no name is
        // found.
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            avatar.setImageResource(R.drawable.group_icon);
            EMGroup group = EMGroupManager.getInstance().getGroup(username);
            name.setText(group != null ? group.getGroupName() : username);
        } else if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            avatar.setImageResource(R.drawable.group_icon);
            EMChatRoom room = EMChatManager.getInstance().getChatRoom(username);
            name.setText(room == null ? username : (TextUtils.isEmpty(room.getName()) ? username : room.getName()));
        } else {
            EaseUserUtils.setUserAvatar(context, username, avatar);
            EaseUser user = EaseUserUtils.getUserInfo(username);
            if (user != null) {
                name.setText(UserUtils.resolveCached(username, user.getNick()));
            }
        }
        int number = conversation.getUnreadMsgCount();
        if (number > 0) {
            // Counts of 100 or more show "99+". For example, 150 gives "99+" and 99 gives "99".
            unreadLabel.setText(String.valueOf(number >= 100 ? "99+" : number));
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            unreadLabel.setVisibility(View.INVISIBLE);
        }
        // getLastMessage is only reached when the conversation holds at least one message.
        if (conversation.getMsgCount() != 0) {
            EMMessage lastMessage = conversation.getLastMessage();
            message.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, context)),
                    TextView.BufferType.SPANNABLE);
            time.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // The failure marker is shown only for messages sent from this side that failed.
            if (lastMessage.direct == EMMessage.Direct.SEND && lastMessage.status == EMMessage.Status.FAIL) {
                msgState.setVisibility(View.VISIBLE);
            } else {
                msgState.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(ConversationActionListener listener) {
        this.listener = listener;
    }
}
