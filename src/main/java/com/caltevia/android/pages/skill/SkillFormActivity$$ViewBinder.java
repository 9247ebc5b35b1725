/*
 * ButterKnife binding for the skill form: it assigns the toolbar field and attaches click
 * listeners to the back, action and delete views, each listener built from this binder and the
 * activity. Unbind clears only the toolbar reference.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class SkillFormActivity$$ViewBinder implements ButterKnife.ViewBinder<SkillFormActivity> {
  @Override public void bind(ButterKnife.Finder finder, final SkillFormActivity target, Object source) {
    // findRequiredView fails with the given description when the id is absent from source.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.menu_back, "method 'onBackButtonPress'");
    view.setOnClickListener(new BackButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.menu_action, "method 'onActionButtonPressed'");
    view.setOnClickListener(new ActionButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.button_delete, "method 'pressDelete'");
    view.setOnClickListener(new DeleteButtonClickListener(this, target));
  }

  @Override public void unbind(SkillFormActivity target) {
    target.toolbar = null;
  }
}
