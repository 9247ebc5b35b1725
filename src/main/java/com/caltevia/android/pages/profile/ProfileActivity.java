/*
 * Shows another user's profile in a RecyclerView and drives its chat, follow and remarks buttons.
 * A ProfileMvpImpl, kept across configuration changes, supplies the ProfileModel. The activity
 * links itself to that model and receives callbacks such as hideLoading, refreshProfile and
 * showAlert, which redraw the list and buttons. Following or unfollowing disables the follow
 * button until one of those callbacks re-enables it, and unfollowPending picks the toast text.
 * Remarks are checked by validateRemarks; after a successful update they are saved per profile id
 * through AuthenticationHelper and shown in the title view.
 */
package com.caltevia.android.pages.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.tool.InputRemarkPicker;
import com.caltevia.android.pages.tool.TwoButtonPicker;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import org.json.JSONArray;

public class ProfileActivity extends BaseActivity implements ProfileMvp, ProfileView2 {
    @Bind(R.id.profile_btn_chat)
    protected View chatButton;
    @Bind(R.id.profile_btn_follow)
    protected View followButton;
    @Bind(R.id.profile_btn_action)
    protected View actionButton;

    @Bind(R.id.profile_list_refresh_layout)
    CustomSwipeRefreshLayout refreshLayout;
    int retryCount = 0;
    @Bind(R.id.profile_list_view)
    protected RecyclerView listView = null;
    /**
     * Built in onCreate; refreshList reloads its items before notifying.
     */
    protected InfoAdapter adapter = null;

    /**
     * Latest remarks text handed in through showToast; getTitleText returns it and showLoading
     * saves it.
     */
    private String remarks = null;
    /**
     * Title view that shows the name from the intent and later the saved remarks.
     */
    private TextView remarksView = null;
    /**
     * Picker handed in through showPicker; showLoading dismisses it after saving.
     */
    private InputRemarkPicker remarkPicker = null;
    /**
     * Set to true only when follow() asks to confirm an unfollow; refreshProfile reads it to
     * choose the unfollow toast, and unfollow() and the direct follow path reset it.
     */
    boolean unfollowPending = false;
    /**
     * Registered for the follow action in handleIntent and unregistered in onDestroy.
     */
    BroadcastReceiver followReceiver = new FollowReceiver(this);
    private ProfileModel profileModel = null;
    /**
     * Pixel size of the item spacing dimension, read in onCreate.
     */
    int itemSpacing;
    float scrollOffset = 0;
    /**
     * Cached by getMvp; it can come from the previous instance through the non-configuration
     * instance.
     */
    private ProfileMvpImpl mvp = null;
    final Activity getActivity() { return this; }

    public View getActionButton(){
        return actionButton;
    }

    /**
     * Shows the action button when either flag is set. For example, followed=false and
     * follower=true gives VISIBLE, while both false gives INVISIBLE, which keeps its layout space.
     */
    public void updateActionButtonVisibility() {
        boolean visible = false;
        if (getProfileModel().getUserProfile().followed) {
            visible = true;
        } else if (!getProfileModel().getUserProfile().follower) {
        } else {
            visible = true;
        }
        getActionButton().setVisibility(visible ?
                View.VISIBLE :
                View.INVISIBLE);
    }

    /**
     * Items are reloaded before notifyDataSetChanged so the adapter redraws from fresh data.
     */
    protected void refreshList() {
        adapter.loadItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(int code, String text) {
        // ErrorCode maps the code, together with the given text, to the message shown; a duration
        // of 0 is Toast.LENGTH_SHORT.
        text = ErrorCode.getMessage(getActivity(), code, text);
        Toast.makeText(getActivity(), text, 0).show();
    }

    public void setRemarksView(TextView remarksView) {
        this.remarksView = remarksView;
    }

    @Override
    public void setLinked(Linkable linkable) {
        // Routes through setProfileModel so the previous model is unlinked first; any Linkable
        // that is not a ProfileModel fails the cast.
        setProfileModel((ProfileModel) linkable);
    }

    protected void setMvp(ProfileMvpImpl mvp) {
        // The outgoing mvp is handed to LeakCanaryHelper.watch before it is replaced, including
        // when null comes in from onDestroy.
        if (null == this.mvp) {
        } else {
            LeakCanaryHelper.watch(this.mvp);
        }
        this.mvp = mvp;
    }

    public void setProfileModel(ProfileModel profileModel) {
        // Unlinks and watches the old model, then links the new one to this activity, so the
        // replaced model no longer points back here.
        if (null == this.profileModel) {
        } else {
            this.profileModel.setLinker(null);
            LeakCanaryHelper.watch(this.profileModel);
        }
        this.profileModel = profileModel;
        if (null == this.profileModel) {
        } else {
            this.profileModel.setLinker(this);
        }
    }

    @Override
    public void showPicker(InputRemarkPicker remarkPicker) {
        this.remarkPicker = remarkPicker;
    }

    /**
     * Null or empty text and text longer than 10 characters are rejected: 10 characters pass, 11
     * trigger the length error. The error goes out through getNotifier and false is returned.
     */
    public boolean validateRemarks(String newRemarks) {
        String errorMsg = null;
        boolean result = false;
        if (TextUtils.isEmpty(newRemarks)) {
            errorMsg = getString(R.string.global_remarks_error_empty);
        } else if (newRemarks.length() > 10) {
            errorMsg = getString(R.string.global_remarks_error_length);
        } else {
            result = true;
        }
        if (null == errorMsg) {
        } else {
            getNotifier().showMessage(errorMsg);
        }
        return result;
    }

    protected void openImageBrowser(int index) {
        User user = getProfileModel().getUserProfile();
        JSONArray photos = null;
        // With no loaded user, photos stays null and is passed on as such with the index.
        if (null != user) {
            photos = user.photos;
        }
        startActivity(ImageBrowserActivity.createIntent(getActivity(), index, photos));
    }

    @Override
    public void showWarning(int code, String text) {
        text = ErrorCode.getMessage(getActivity(), code, text);
        Toast.makeText(getActivity(), text, 0).show();
    }

    @Override
    public void showToast(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void showAlert(int code, String text) {
        // Re-enables the follow button that follow() or unfollow() disabled and redraws both
        // buttons before the toast.
        if (getFollowButton() == null) {
        } else {
            getFollowButton().setEnabled(true);
        }
        updateFollowButton();
        updateActionButtonVisibility();
        text = ErrorCode.getMessage(getActivity(), code, text);
        Toast.makeText(getActivity(), text, 0).show();
    }

    protected void handleIntent(Intent intent) {
        // Either extra may be absent, which yields null.
        String userId = intent.getStringExtra("user.profile.id");
        String userName = intent.getStringExtra("user.profile.name");
        getMvp().setTitle(userId);
        ((TextView) findViewById(R.id.profile_btn_action)).setText(R.string.user_profile_remarks_label);
        // The name goes into the title view, which also becomes the remarks view that showLoading
        // later overwrites.
        TextView remarksText = (TextView) (findViewById(R.id.profile_info_title));
        remarksText.setText(userName);
        setRemarksView(remarksText);
        // Runs on every intent, including those from onNewIntent, and registers followReceiver
        // each time.
        IntentFilter filter = new IntentFilter();
        filter.addAction("conversation.action.follow");
        registerReceiver(followReceiver, filter);
    }

    protected ProfileMvpImpl getMvp() {
        // Lookup order is the cached field, then the mvp retained from a previous instance, then a
        // new ProfileMvpImpl; each step goes through setMvp.
        if (null != mvp) {
        } else {
            setMvp((ProfileMvpImpl) getLastCustomNonConfigurationInstance());
        }
        if (null != mvp) {
        } else {
            setMvp(new ProfileMvpImpl(this));
        }
        return mvp;
    }

    public void showRemarksPicker() {
        InputRemarkPicker inputRemarkPicker = new InputRemarkPicker(this);
        inputRemarkPicker.setConfirmListener(new ProfileRemarksClickListener(this, inputRemarkPicker));
        inputRemarkPicker.showRemark();
        inputRemarkPicker.show();
    }

    @Override
    public String getProfileId() {
        ProfileMvpImpl progress = getMvp();
        return progress.getProfileId();
    }

    public ProfileModel getProfileModel() {
        // Taken from the mvp and linked through setProfileModel on first use.
        if (profileModel != null) {
        } else {
            setProfileModel(getMvp().getModel());
        }
        return profileModel;
    }

    @Override
    public ProfileModel getModel() {
        // Reads the mvp's model on each call instead of the cached field.
        return getMvp().getModel();
    }

    @Override
    public ProfileSectionModel getSkillSection() {
        return null;
    }

    @Override
    public PhotoListModel getPhotoSection() {
        return null;
    }

    @OnClick(R.id.profile_btn_back)
    void onBackButtonPressed() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Binding must come before the uses of refreshLayout and listView below; handleIntent
        // itself finds its views with findViewById.
        ButterKnife.bind(this);
        handleIntent(getIntent());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Pull-to-refresh is switched off.
        refreshLayout.setEnabled(false);
        adapter = new InfoAdapter(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // A profile that is already present fills the list at once; otherwise the model receives
        // the profile id through setTitle.
        if (null != getProfileModel().getUserProfile()) {
            refreshList();
        } else {
            getProfileModel().setTitle(getMvp().getProfileId());
        }
        // Passing the bound views back through the setters attaches the click listeners. For
        // example, setChatButton(chatButton) first clears and nulls the field, then stores the
        // same view with a new ProfileClickListener.
        setChatButton(chatButton);
        setActionButton(actionButton);
        setFollowButton(followButton);
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.user_profile_item_spacing);
        listView.setOnScrollListener(new ProfileScrollListener(this));
        ((ImageView) findViewById(R.id.user_profile_photo)).setBackgroundColor(0);
    }

    @Override
    protected void onDestroy() {
        // Clearing mvp and model hands both to LeakCanaryHelper.watch and unlinks the model; the
        // unregister call pairs with the registration in handleIntent.
        super.onDestroy();
        setMvp(null);
        setProfileModel(null);
        setChatButton(null);
        setFollowButton(null);
        unregisterReceiver(followReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @OnClick(R.id.profile_btn_action)
    void onRemarksPressed() {
        showRemarksPicker();
    }

    /**
     * Hands the mvp to the next instance, where getMvp picks it up.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return getMvp();
    }

    public View getFollowButton() {
        return followButton;
    }

    @Override
    public void hideLoading() {
        // After loading, the list is rebuilt and both buttons reflect the new follow flags.
        refreshList();
        updateFollowButton();
        updateActionButtonVisibility();
    }

    @Override
    public void showLoading() {
        // Shows the success toast, saves the remarks from showToast under the profile id, writes
        // them into the title view and dismisses the picker from showPicker.
        Toast.makeText(getActivity(), getActivity().getString(R.string.global_remarks_toast_update_success), 0).show();
        ProfileMvpImpl progress = getMvp();
        String userId = progress.getProfileId();
        String newRemarks = getTitleText();
        AuthenticationHelper.getInstance().saveRemark(userId, newRemarks);
        getRemarksView().setText(newRemarks);
        getDialog().dismiss();
    }

    @Override
    public String getTitleText() {
        return remarks;
    }

    /**
     * Detaches the listener from the old view before taking the new one; passing null only clears
     * it.
     */
    public void setChatButton(View button) {
        if (null == chatButton) {
        } else {
            chatButton.setOnClickListener(null);
            chatButton = null;
        }
        chatButton = button;
        if (null == chatButton) {
        } else {
            chatButton.setOnClickListener(new ProfileClickListener(this));
        }
    }

    /**
     * Follows the same pattern as setChatButton, with FollowToggleListener as the listener.
     */
    public void setFollowButton(View followButton) {
        if (null == this.followButton) {
        } else {
            this.followButton.setOnClickListener(null);
            this.followButton = null;
        }
        this.followButton = followButton;
        if (null == this.followButton) {
        } else {
            this.followButton.setOnClickListener(new FollowToggleListener(this));
        }
    }

    public void setActionButton(View actionButton) {
        this.actionButton = actionButton;
    }

    public TextView getRemarksView() {
        return remarksView;
    }

    public InputRemarkPicker getDialog() {
        return remarkPicker;
    }

    public void showShareDialog() {
        // ChatOpenCallback is handed to EaseMobHelper.runIfLoggedIn rather than run directly.
        EaseMobHelper.runIfLoggedIn(getActivity(), new ChatOpenCallback(this));
    }

    /**
     * Disables the follow button and calls loadProfile; refreshProfile and showAlert are the
     * methods here that re-enable it.
     */
    public void unfollow() {
        if (getFollowButton() == null) {
        } else {
            getFollowButton().setEnabled(false);
        }
        getProfileModel().loadProfile();
        unfollowPending = false;
    }

    /**
     * When the user is not followed, or is followed but not a follower, saveProfile runs at once
     * with unfollowPending false. When the user is both followed and a follower, unfollowPending
     * becomes true and a TwoButtonPicker with ActionClickListener asks first.
     */
    public void follow() {
        if (getFollowButton() == null) {
        } else {
            getFollowButton().setEnabled(false);
        }
        if (!getProfileModel().getUserProfile().followed) {
            unfollowPending = false;
            getProfileModel().saveProfile();
        } else if (!getProfileModel().getUserProfile().follower) {
            unfollowPending = false;
            getProfileModel().saveProfile();
        } else {
            unfollowPending = true;
            new TwoButtonPicker(this,
                    R.string.user_follow_unfollow_title,
                    R.string.user_follow_unfollow_label,
                    new ActionClickListener(this)).show();
        }
    }

    @Override
    public void refreshProfile() {
        // A null profile counts as not followed. A followed profile gives the success toast;
        // otherwise unfollowPending selects the unfollow text and its absence the follow text,
        // both formatted with the user's name.
        boolean isFollowed = false;
        if (getFollowButton() == null) {
        } else {
            getFollowButton().setEnabled(true);
        }
        if (null != getProfileModel().getUserProfile()) {
            if (getProfileModel().getUserProfile().followed) {
                isFollowed = true;
            }
        }
        if (isFollowed) {
            Toast.makeText(this, R.string.user_follow_success, 0).show();
        } else if (unfollowPending) {
            Toast.makeText(this, getString(R.string.user_follow_unfollow_label_backwards, getProfileModel().getUserProfile().name), 0).show();
        } else {
            Toast.makeText(this, getString(R.string.user_follow_follow_label_backwards, getProfileModel().getUserProfile().name), 0).show();
        }
        updateFollowButton();
        updateActionButtonVisibility();
    }

    protected void updateFollowButton() {
        // Nothing happens without a follow button. followed=true sets the followed icon as the
        // left drawable and the followed label; false or a missing profile gives the follow icon
        // and label.
        if (getFollowButton() == null) {
        } else {
            boolean isFollowed = false;
            if (null != getProfileModel().getUserProfile()) {
                if (getProfileModel().getUserProfile().followed) {
                    isFollowed = true;
                }
            }
            TextView label = (TextView) getFollowButton().findViewById(R.id.profile_follow_label);
            Resources resources = getResources();
            int icon;
            if (isFollowed) {
                icon = R.drawable.profile_followed_icon;
            } else {
                icon = R.drawable.profile_follow_icon;
            }
            label.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(icon), null, null, null);
            int text;
            if (isFollowed) {
                text = R.string.user_profile_btn_followed;
            } else {
                text = R.string.user_profile_btn_follow;
            }
            label.setText(text);
        }
    }

}
