/*
 * Connects UserSkillListActivity to its layout for ButterKnife. A single lookup of toolbar_action
 * serves as both the btnAction field and the action click listener's view. toolbar_back gets only
 * a click listener. unbind nulls the two fields but leaves both listeners attached.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class UserSkillListActivity$$ViewBinder implements ViewBinder<UserSkillListActivity> {
    @Override
    public void bind(Finder finder, final UserSkillListActivity target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_action, "field 'btnAction' and method 'onClickActionButton'");
        target.btnAction = finder.castView(view, R.id.toolbar_action, "field 'btnAction'");
        view.setOnClickListener(new UserSkillActionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onBackButtonPressed'");
        view.setOnClickListener(new UserSkillBackClickListener(this, target));
    }

    @Override
    public void unbind(UserSkillListActivity target) {
        target.toolbar = null;
        target.btnAction = null;
    }
}
