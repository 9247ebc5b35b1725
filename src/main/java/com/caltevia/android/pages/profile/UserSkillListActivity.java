/*
 * Hosts a user's skill list and acts as its ProfileMvp host. A SkillProfileMvp presenter holds the
 * skill section with the user id and name taken from the launching intent. The presenter survives
 * configuration changes: onRetainCustomNonConfigurationInstance returns it and getPresenter picks
 * it up again. getModel and getPhotoSection return null, so only skill section data is provided.
 * The optional profile button opens ProfileActivity with the same id and name.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.LeakCanaryHelper;

public class UserSkillListActivity extends BaseActivity
        implements ProfileMvp {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_action)
    TextView btnAction;
    private SkillProfileMvp presenter;

    /**
     * When a presenter is replaced, the old one is handed to LeakCanaryHelper.watch.
     */
    protected void setPresenter(SkillProfileMvp presenter) {
        if (this.presenter == null) {
        } else {
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;
    }

    protected void loadFromIntent(Intent intent) {
        String id = intent.getStringExtra("user.profile.id");
        String name = intent.getStringExtra("user.profile.name");
        getPresenter().getSkillSection().setUserId(id);

        // A missing or empty name leaves the section's current name in place, while the id is
        // always set, even to null.
        if (!TextUtils.isEmpty(name)) {
            getPresenter().getSkillSection().setUserName(name);
        }
        showSkillList();
    }

    protected SkillProfileMvp getPresenter() {
        // Reuse the presenter retained across configuration changes, else create one
        if (this.presenter != null) {
        } else {
            // On a first launch this gives null, so the next check creates a fresh presenter bound
            // to this activity.
            setPresenter((SkillProfileMvp) getLastCustomNonConfigurationInstance());
        }

        if (this.presenter != null) {
        } else {
            setPresenter(new SkillProfileMvp(this));
        }

        return this.presenter;
    }

    /**
     * Adds a new untagged fragment unless one is already in the list container.
     */
    public void showSkillList() {
        // Prevents a second list fragment from being added, for example when the fragment manager
        // has already restored one after the activity was recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.content_list) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.content_list, new UserSkillListFragment());
        ft.commit();
    }

    @Override
    public String getProfileId() {
        return getPresenter().getProfileId();
    }

    protected void setupToolbar() {
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.skills));
    }

    @Override
    public ProfileModel getModel() {
        return null;
    }

    @Override
    public ProfileSectionModel getSkillSection() {
        return getPresenter().getSkillSection();
    }

    @Override
    public PhotoListModel getPhotoSection() {
        return null;
    }

    @OnClick({R.id.toolbar_back})
    public void onBackButtonPressed() {
        onBackPressed();
    }

    @OnClick({R.id.toolbar_action})
    public void onClickActionButton() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("user.profile.id", getPresenter().getSkillSection().getUserId());
        intent.putExtra("user.profile.name", getPresenter().getSkillSection().getUserName());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_skill_list);
        ButterKnife.bind(this);
        loadFromIntent(getIntent());
        setupToolbar();
        // The button appears only when the intent asks for it; its text is cleared and a person
        // icon is put on its left.
        if (!getIntent().getBooleanExtra("extra_has_profile_button", false)) {
        } else {
            btnAction.setVisibility(View.VISIBLE);
            btnAction.setText(null);
            btnAction.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_person),
                    null, null, null);
        }

    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Calling getPresenter makes sure a presenter exists to hand over to the next instance.
        return getPresenter();
    }
}
