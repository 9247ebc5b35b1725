/*
 * Assigns the activity's toolbar field and sets click listeners on the back and action text views,
 * each given this binder and the target; unbind clears only the toolbar field.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class ChangePasswordActivity$$ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override public void bind(final Finder finder, final ChangePasswordActivity target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The string names the handler method and only appears in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.backTextView, "method 'onBackButtonPressed'");
    view.setOnClickListener(new ChangePasswordBackListener(this, target));
    view = finder.findRequiredView(source, R.id.actionTextView, "method 'onActionButtonPressed'");
    view.setOnClickListener(new ChangePasswordActionListener(this, target));
  }

  @Override public void unbind(ChangePasswordActivity target) {
    target.toolbar = null;
  }
}
