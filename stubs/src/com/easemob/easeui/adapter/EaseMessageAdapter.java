/* Stand-in for EaseUI's EaseMessageAdapter (EaseMob's chat UI kit, not served by any registry): the
 * rows of EaseChatMessageList, one per message of the conversation, built in code: avatar, text
 * (a short label for images, voice and locations), send state; sent messages on the right. Showing
 * a received message in a one-to-one chat sends its read ack. */
package com.easemob.easeui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.EaseConstant;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.utils.EaseSmileUtils;
import com.easemob.easeui.utils.EaseUserUtils;
import com.easemob.easeui.widget.EaseChatMessageList;

import java.util.List;

public class EaseMessageAdapter extends BaseAdapter {

    private final Context context;
    private final EMConversation conversation;
    private final int chatType;
    private EMMessage[] messages = new EMMessage[0];
    private boolean showUserNick;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseMessageAdapter(Context context, String username, int chatType) {
        this.context = context;
        this.conversation = EMChatManager.getInstance().getConversation(username);
        this.chatType = chatType;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Takes the conversation's messages as they are now and redraws. */
    public void refresh() {
        List<EMMessage> all = conversation.getAllMessages();
        synchronized (all) {
            messages = all.toArray(new EMMessage[0]);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EMMessage message = getItem(position);
        boolean sent = message.direct == EMMessage.Direct.SEND;
        int padding = dp(8);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        if (showUserNick && !sent) {
            TextView nick = new TextView(context);
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            nick.setText(user == null || user.getNick() == null ? message.getFrom() : user.getNick());
            row.addView(nick);
        }

        LinearLayout line = new LinearLayout(context);
        line.setGravity((sent ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);

        ImageView avatar = new ImageView(context);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        EaseUserUtils.setUserAvatar(context, message.getFrom(), avatar);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            }
        });

        TextView bubble = new TextView(context);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setText(message.getType() == EMMessage.Type.TXT
                ? EaseSmileUtils.getSmiledText(context, ((TextMessageBody) message.getBody()).getMessage())
                : EaseCommonUtils.getMessageDigest(message, context));
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            }
        });
        bubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });

        TextView state = new TextView(context);
        if (sent && message.status == EMMessage.Status.FAIL) {
            state.setText("发送失败，点击重发");
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onResendClick(message);
                    }
                }
            });
        } else if (sent && message.status == EMMessage.Status.INPROGRESS) {
            state.setText("发送中");
        } else if (sent && message.isAcked) {
            state.setText("已读");
        }

        if (sent) {
            line.addView(state);
            line.addView(bubble);
            line.addView(avatar);
        } else {
            line.addView(avatar);
            line.addView(bubble);
            line.addView(state);
        }
        row.addView(line);

        if (!sent && !message.isAcked && chatType == EaseConstant.CHATTYPE_SINGLE) {
            EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
        }
        return row;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
