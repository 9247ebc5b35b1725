/*
 * Connects UserSearchActivity to its layout for ButterKnife. bind puts the required toolbar view
 * into the toolbar field and attaches click listeners to the toolbar_back and toolbar_action
 * views. unbind only nulls toolbar and leaves those listeners on their views.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class UserSearchActivity$$ViewBinder implements ViewBinder<UserSearchActivity> {
    @Override
    public void bind(Finder finder, final UserSearchActivity target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onBackButtonPressed'");
        view.setOnClickListener(new UserSearchBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.toolbar_action, "method 'onFilterButtonPressed'");
        view.setOnClickListener(new UserSearchFilterClickListener(this, target));
    }

    @Override
    public void unbind(UserSearchActivity target) {
        target.toolbar = null;
    }
}
