/*
 * Shows one user's profile as a vertical RecyclerView fed by a ProfileAdapter, with follow and
 * chat buttons, a status view and a remark text. The first call to getPresenter takes the
 * ProfileModel from the host activity, which must implement ProfileMvp. The model calls back
 * through the ProfileView2 methods: after loads, failures or follow changes these re-enable the
 * follow button and redraw its icon, its text and the status view from the profile's followed and
 * follower flags. A receiver for the follow broadcast is registered in onCreateView. onDestroy
 * unregisters it and releases the presenter and both buttons.
 */
package com.caltevia.android.pages.profile;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.tool.InputRemarkPicker;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class UserProfileFragment extends BaseFragment implements ProfileView2 {

    private ProfileModel presenter = null;

    /**
     * Swapping buttons removes the old listener first, so a detached view no longer calls into
     * this fragment. Passing null just releases the current button.
     */
    public void setFollowButton(View followButton) {
        if (this.followButton != null) {
            this.followButton.setOnClickListener(null);
            this.followButton = null;
        }

        this.followButton = followButton;

        if (this.followButton != null) {
            this.followButton.setOnClickListener(new FollowClickListener(this));
        }
    }

    /**
     * Same swap as setFollowButton, with ActionClickListener2 on the chat view.
     */
    public void setChatButton(View chatButton) {
        if (this.chatButton != null) {
            this.chatButton.setOnClickListener(null);
            this.chatButton = null;
        }

        this.chatButton = chatButton;

        if (this.chatButton != null) {
            this.chatButton.setOnClickListener(new ActionClickListener2(this));
        }
    }

    public View getFollowButton() {
        return followButton;
    }

    public View followButton = null;
    public View chatButton = null;

    public TextView getNameView() {
        return nameView;
    }

    private TextView nameView = null;

    public InputRemarkPicker getProgressDialog() {
        return progressDialog;
    }

    private InputRemarkPicker progressDialog = null;

    public View getStatusView() {
        return statusView;
    }

    private View statusView = null;

    /**
     * Created with the fragment; it is registered on the activity in onCreateView and unregistered
     * in onDestroy.
     */
    BroadcastReceiver followReceiver = new FollowReceiver2(this);

    public UserProfileFragment() {
        super();
    }

    public ProfileMvp getMvp() {
        // Returns null when the host activity is not a ProfileMvp or the fragment is detached
        // (getActivity() null fails instanceof). getPresenter, showLoading and onViewCreated call
        // through the result, so they need a ProfileMvp host.
        return getActivity() instanceof ProfileMvp ? ((ProfileMvp) getActivity()) : null;
    }

    @Override
    public void showAlert(final int errorCode, final String errorMessage) {

        // Re-enables the follow button that follow or unfollow disabled. It then redraws the
        // button and the status view from the current profile before showing the message.
        if (getFollowButton() != null) {
            getFollowButton().setEnabled(true);
        }

        updateFollowButton();
        updateStatusVisibility();

        final String message = ErrorCode.getMessage(getActivity(), errorCode, errorMessage);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(final int errorCode, final String errorMessage) {
        final String message = ErrorCode.getMessage(getActivity(), errorCode, errorMessage);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int errorCode, String errorMessage) {
        final String message = ErrorCode.getMessage(getActivity(), errorCode, errorMessage);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // The list items are rebuilt first, then the follow button and the status view read the
        // same profile.
        refreshAdapter();

        updateFollowButton();
        updateStatusVisibility();
    }

    /**
     * Holds the text stored by showToast and returned by getTitleText.
     */
    private String userId = null;

    @Override
    public void showLoading() {
        // Confirms the save and stores the held text as the remark for the host's profile id. It
        // then shows that text in the name view and dismisses the picker passed in through
        // showPicker.
        Toast.makeText(getActivity(), getActivity().getString(R.string.alert_save_success), Toast.LENGTH_SHORT).show();
        AuthenticationHelper.getInstance().saveRemark(getMvp().getProfileId(), getTitleText());
        getNameView().setText(getTitleText());
        getProgressDialog().dismiss();
    }

    @Override
    public void showToast(String title) {
        userId = title;
    }

    @Override
    public String getTitleText() {
        return userId;
    }

    @Override
    public void setLinked(Linkable linked) {
        setPresenter((ProfileModel) linked);
    }

    @Override
    public void refreshProfile() {

        if (getFollowButton() != null) {
            getFollowButton().setEnabled(true);
        }

        updateFollowButton();
        updateStatusVisibility();
    }

    @Override
    public void showPicker(InputRemarkPicker picker) {
        // Kept so showLoading can dismiss this picker later.
        this.progressDialog = picker;
    }

    protected void openImageBrowser(int selectedPosition) {
        // Passes null photos when no profile is loaded yet; the browser still opens at
        // selectedPosition.
        final User user = getPresenter().getUserProfile();

        startActivity(ImageBrowserActivity.createIntent(getActivity(), selectedPosition,
                null != user ? user.photos : null));
    }

    public void setPresenter(ProfileModel presenter) {
        // The old presenter is unlinked before it goes to the leak watcher, so it no longer points
        // back here.
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;

        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    // Falls back to the model held by the host activity.
    public ProfileModel getPresenter() {
        // Links the host activity's model on first access, so getMvp() must be non-null by
        // then.
        if (this.presenter == null) {
            setPresenter(getMvp().getModel());
        }
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound right after inflating, so the @Bind fields exist by the time
        // onViewCreated runs.
        final View view = inflater.inflate(R.layout.fragment_user_profile, container, false);

        ButterKnife.bind(this, view);

        final IntentFilter filter = new IntentFilter();
        filter.addAction("conversation.action.follow");
        // Registered on the activity rather than the fragment, so onDestroy must unregister it on
        // the same activity.
        getActivity().registerReceiver(followReceiver, filter);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releasing the presenter and the buttons drops their links and click listeners back to
        // this fragment.
        super.onDestroy();

        setPresenter(null);
        setChatButton(null);
        setFollowButton(null);

        getActivity().unregisterReceiver(followReceiver);
    }

    @Bind(R.id.swipe_container)
    CustomSwipeRefreshLayout refreshLayout;

    @Bind(R.id.user_profile_list)
    protected RecyclerView listView = null;

    protected ProfileAdapter adapter = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        // Pull-to-refresh is switched off for this screen.
        refreshLayout.setEnabled(false);
        adapter = new ProfileAdapter(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        // With no profile yet, setTitle is given the host's profile id. A profile the model
        // already holds is shown at once.
        if (getPresenter().getUserProfile() == null) {
            getPresenter().setTitle(getMvp().getProfileId());
        } else {
            refreshAdapter();
        }
    }

    public void startChat() {
        EaseMobHelper.runIfLoggedIn(getActivity(), new ChatClickCallback(this));
    }

    public void follow() {
        // The button stays disabled until showAlert or refreshProfile re-enables it, which blocks
        // repeated taps until then.
        if (getFollowButton() != null) {
            getFollowButton().setEnabled(false);
        }

        getPresenter().loadProfile();
    }

    public void unfollow() {
        // Mirrors follow, but calls saveProfile where follow calls loadProfile; the same callbacks
        // re-enable the button.
        if (getFollowButton() != null) {
            getFollowButton().setEnabled(false);
        }

        getPresenter().saveProfile();
    }

    protected void updateFollowButton() {
        if (getFollowButton() != null) {
            // A missing profile counts as not followed. Example: followed=true gives the checked
            // label icon and the "on" hint; otherwise the add icon and the "off" hint.
            final boolean isFollowed = getPresenter().getUserProfile() == null
                    ? false : getPresenter().getUserProfile().followed;
            // The label lives on a child with id follow_button inside the button view, not on the
            // button view itself.
            final TextView followButton = (TextView) getFollowButton().findViewById(R.id.follow_button);

            followButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                    isFollowed ? R.drawable.ic_label_checked_24dp : R.drawable.ic_label_add_24dp), null, null, null);
            followButton.setText(isFollowed ? R.string.profile_follow_hint_on : R.string.profile_follow_hint_off);
        }
    }

    public void updateStatusVisibility() {
        final User profile = getPresenter().getUserProfile();
        // Shown when either side follows the other. INVISIBLE, not GONE, keeps its layout space.
        final boolean isVisible = profile != null && (profile.followed || profile.follower);
        getStatusView().setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    protected void refreshAdapter() {
        // loadItems must run before the notify so the RecyclerView redraws from the rebuilt items.
        adapter.loadItems();
        adapter.notifyDataSetChanged();
    }

}
