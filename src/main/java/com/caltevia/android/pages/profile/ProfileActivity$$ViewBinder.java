package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

/**
 * Binds ProfileActivity fields and click handlers by view id. findRequiredView fails when an id is
 * absent from the inflated layout.
 */
public class ProfileActivity$$ViewBinder implements ButterKnife.ViewBinder<ProfileActivity> {
    public ProfileActivity$$ViewBinder() {}

    @Override
    public void bind(ButterKnife.Finder finder, ProfileActivity target, Object source) {
        target.chatButton = (View)finder.findRequiredView(source, 2131493061, "field \'chatButton\'");
        target.followButton = (View)finder.findRequiredView(source, 2131493062, "field \'followButton\'");
        View view;
        view = (View)finder.findRequiredView(source, 2131493374, "field \'actionButton\' and method \'onRemarksPressed\'");
        target.actionButton = view;
        view.setOnClickListener(new ProfileBackClickListener2(this, target));
        target.refreshLayout = (CustomSwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131493056, "field \'refreshLayout\'"), 2131493056, "field \'refreshLayout\'");
        target.listView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131492987, "field \'listView\'"), 2131492987, "field \'listView\'");
        view = (View)finder.findRequiredView(source, 2131493373, "method \'onBackButtonPressed\'");
        view.setOnClickListener(new ProfileSubmitClickListener(this, target));
    }

    /**
     * Only clears the fields. Listeners set in bind stay on the views.
     */
    @Override
    public void unbind(ProfileActivity target) {
        target.chatButton = null;
        target.followButton = null;
        target.actionButton = null;
        target.refreshLayout = null;
        target.listView = null;
    }
}
