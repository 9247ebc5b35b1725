/*
 * Binds ProfileActivity's views from a source. Each field is fetched by id as a required view,
 * with refreshLayout and listView also cast to their widget types, and the action and back buttons
 * get click listeners built from this binder and the target.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

public class ProfileActivity$$ViewBinder implements ButterKnife.ViewBinder<ProfileActivity> {
    public ProfileActivity$$ViewBinder() {}

    @Override
    public void bind(ButterKnife.Finder finder, ProfileActivity target, Object source) {
        target.chatButton = (View)finder.findRequiredView(source, R.id.btn_chat, "field \'chatButton\'");
        target.followButton = (View)finder.findRequiredView(source, R.id.btn_follow, "field \'followButton\'");
        View view;
        // Kept in a local because the same view also receives the click listener set below.
        view = (View)finder.findRequiredView(source, R.id.btn_action, "field \'actionButton\' and method \'onRemarksPressed\'");
        target.actionButton = view;
        view.setOnClickListener(new ProfileBackClickListener2(this, target));
        // castView checks the found view against the field's type and names the field in any
        // error.
        target.refreshLayout = (CustomSwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.__easyui_box_refresh, "field \'refreshLayout\'"), R.id.__easyui_box_refresh, "field \'refreshLayout\'");
        target.listView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.list_view, "field \'listView\'"), R.id.list_view, "field \'listView\'");
        view = (View)finder.findRequiredView(source, R.id.btn_back, "method \'onBackButtonPressed\'");
        view.setOnClickListener(new ProfileSubmitClickListener(this, target));
    }

    @Override
    public void unbind(ProfileActivity target) {
        target.chatButton = null;
        target.followButton = null;
        target.actionButton = null;
        target.refreshLayout = null;
        target.listView = null;
    }
}
