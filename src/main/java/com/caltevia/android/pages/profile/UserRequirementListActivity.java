/*
 * Hosts a requirement list fragment for the profile id passed in the starting intent, and serves
 * as the ProfileMvp the fragments query. Its RequirementProfileMvp presenter is created lazily,
 * reusing one retained across a configuration change when there is one. The presenter answers the
 * profile id and the photo section; getModel and getSkillSection return null here. onCreate sets
 * the layout, binds the views, reads the intent and then sets the toolbar title, in that order.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.LeakCanaryHelper;

public class UserRequirementListActivity extends BaseActivity implements ProfileMvp {
    @Bind(R.id.detail_toolbar)
    Toolbar toolbar = null;

    private RequirementProfileMvp presenter = null;

    public UserRequirementListActivity() {
        super();
    }

    protected RequirementProfileMvp getPresenter() {
        // The retained instance is tried first, and a new presenter is made only when nothing was
        // retained.
        if (null == this.presenter) {
            setPresenter((RequirementProfileMvp) getLastCustomNonConfigurationInstance());
        }
        if (null == this.presenter) {
            setPresenter(new RequirementProfileMvp(this));
        }
        return presenter;
    }

    protected void setPresenter(RequirementProfileMvp presenter) {
        if (null != this.presenter) {
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;
    }

    protected void initFromIntent(Intent intent) {
        getPresenter().setKeyword(intent.getStringExtra("user.profile.id"));
        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment manager restored it does not get a second copy.
        if (null == getSupportFragmentManager().findFragmentById(R.id.requirement_fragment)) {
            showRequirementList();
        }
    }

    public void showRequirementList() {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.requirement_fragment, new UserRequirementListFragment());
        transaction.commit();
    }

    @Override
    public String getProfileId() {
        return getPresenter().getProfileId();
    }

    /**
     * Needs toolbar bound, so onCreate calls it after ButterKnife.bind.
     */
    protected void initToolbar() {
        ((TextView) toolbar.findViewById(R.id.profile_title)).setText(getString(R.string.profile_requirement_list_hint));
    }

    @Override
    public ProfileModel getModel() {
        return null;
    }

    @Override
    public ProfileSectionModel getSkillSection() {
        return null;
    }

    @Override
    public PhotoListModel getPhotoSection() {
        return getPresenter().getPhotoSection();
    }

    @OnClick(R.id.back_button)
    public void onBackButtonPressed() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement);
        ButterKnife.bind(this);
        initFromIntent(getIntent());
        initToolbar();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Retaining the presenter lets getPresenter pick it up again after a configuration
        // change.
        return getPresenter();
    }
}
