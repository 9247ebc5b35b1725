/*
 * Runs the chat screen for one user. handleIntent reads that user's id, takes the title from
 * cached user info and places a ConversationFragment linked to the user's EaseMob conversation. If
 * the intent carries a forwarded message, it also sends a copy, and it runs again for each new
 * intent. onCreate binds views and sets up the toolbar button before handleIntent, which needs the
 * toolbar, then checks the follow status. The toolbar button opens the user's profile, and the
 * follow row sends a follow request behind the progress dialog.
 */
package com.caltevia.android.pages.im;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.RequestHelper;

public class IMActivity extends BaseActivity {
    @Bind(R.id.layoutFollowHint)
    View layoutFollowHint;
    @Bind(R.id.textFollowHint)
    TextView text_view_follow_hint;
    String userId = null;
    String userName = null;
    EMMessage forwardMessage = null;
    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    private void checkFollowStatus() {
        RequestHelper.request(new FollowStatusCallback(this, userId));
    }

    protected void handleIntent(final Intent intent) {
        this.userId = intent.getStringExtra("conversation.page.user.id");
        final User user = BasicUserInfoCache.getInstance().getUser(this.userId);
        // An uncached user gets the s_unknown string. A cached user starts from user.name and then
        // takes whatever UserUtils.resolveCached returns for their id and that name.
        if (user == null) {
            this.userName = this.getString(R.string.s_unknown);
        } else {
            this.userName = user.name;
        }
        if (user != null) {
            this.userName = UserUtils.resolveCached(user.id, this.userName);
        }
        this.forwardMessage = (EMMessage) intent.getParcelableExtra("conversation.forward.message");
        final TextView title = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
        title.setText(this.userName);
        final EMConversation conversation = EMChatManager.getInstance().getConversation(this.userId);
        final Fragment conversationFragment = Fragment.instantiate(this, ConversationFragment.class.getName());
        // The presenter is linked only when the fragment implements SelectionView; otherwise the
        // fragment is shown without one.
        if (conversationFragment instanceof SelectionView) {
            ((SelectionView) conversationFragment).setLinked(new ConversationPresenter(conversation));
        }
        // replace swaps out any fragment already in box_fragment, so a new intent shows only the
        // latest conversation.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.box_fragment, conversationFragment).commit();
        if (this.forwardMessage != null) {
            // A new send message copies the forwarded type and body, addressed to this chat's
            // user. It is added to the conversation before sending so it appears right away.
            final EMMessage message = EMMessage.createSendMessage(this.forwardMessage.getType());
            message.addBody(this.forwardMessage.getBody());
            message.setReceipt(this.userId);
            conversation.addMessage(message);
            EMChatManager.getInstance().sendMessage(message, new ImCallback(this));
        }
    }

    public IMActivity() {
    }

    protected void initActionButton() {
        final TextView actionButton = (TextView) this.toolbar.findViewById(R.id.action_button);
        actionButton.setVisibility(View.VISIBLE);
        // The text is cleared and the person icon is set as the left drawable at its intrinsic
        // size, so the button shows only the icon.
        actionButton.setText((CharSequence) null);
        final Drawable icon = this.getResources().getDrawable(R.drawable.selector_ic_person);
        actionButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @OnClick({ R.id.action_button })
    void onActionButtonPressed() {
        final Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("user.profile.id", this.userId);
        intent.putExtra("user.profile.name", this.userName);
        this.startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is RESULT_OK: an OK result for request 100 closes the chat.
        if (requestCode == 100 && resultCode == -1) {
            this.finish();
        }
    }

    @OnClick({ R.id.action_back })
    void onBackButtonPressed() {
        this.onBackPressed();
    }

    @OnClick({ R.id.layoutFollowAction })
    void onClickFollow() {
        // The progress dialog is shown before the follow request starts.
        this.progressDialog.show();
        RequestHelper.request(new FollowRequestCallback(this, this.userId, false));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A recreated screen makes its conversation fragment again in handleIntent (a restored
            // one has no presenter), and it has already sent any forwarded message.
            savedInstanceState.remove("android:support:fragments");
            this.getIntent().removeExtra("conversation.forward.message");
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_im);
        ButterKnife.bind(this);
        this.initActionButton();
        // handleIntent must follow bind, since it writes the title into the bound toolbar, and it
        // sets userId, which the check below reads.
        this.handleIntent(this.getIntent());
        // the account with id "1" has no follow status
        if (!this.userId.equals("1")) {
            this.checkFollowStatus();
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Each new intent reruns handleIntent, replacing the title, the fragment and userId, and
        // sending any forwarded message it carries.
        this.handleIntent(intent);
    }
}
