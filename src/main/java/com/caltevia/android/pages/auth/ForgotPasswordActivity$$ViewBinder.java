/*
 * Connects ForgotPasswordActivity's layout to the activity. bind assigns the toolbar field and
 * attaches listener objects to the back and next buttons, the code-request button and the three
 * input fields. Each listener is built with this binder and the target, and the input-field
 * listeners also get the finder. Every lookup uses findRequiredView, so a layout lacking any of
 * these ids fails during bind instead of leaving a listener unset.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.caltevia.android.R;

public class ForgotPasswordActivity$$ViewBinder implements ViewBinder<ForgotPasswordActivity> {
  @Override public void bind(final Finder finder, final ForgotPasswordActivity target, Object source) {
    View view;
    // castView checks the found view against the field's type; the description string is used only
    // in ButterKnife's error messages.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.activity_forgot_password_app_bar, "field 'toolbar'"), R.id.activity_forgot_password_app_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.action_back, "method 'onBackButtonPressed'");
    view.setOnClickListener(new BackButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.action_next, "method 'onActionButotnPressed'");
    view.setOnClickListener(new ForgotPasswordActionListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_forgot_password_code_request, "method 'pressVerificationCodeRequest'");
    view.setOnClickListener(new ForgotPasswordClickListener2(this, target));
    // The cast is needed because setOnEditorActionListener exists only on TextView; each of the
    // three fields gets its own editor-action and focus listener pair.
    view = finder.findRequiredView(source, R.id.activity_forgot_password_account, "method 'onInputComplete' and method 'onEditTextFocusChange'");
    ((TextView) view).setOnEditorActionListener(new ForgotPasswordEditorListener(this, target, finder));
    view.setOnFocusChangeListener(new ForgotPasswordEmailFocusListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.activity_forgot_password_code, "method 'onInputComplete' and method 'onEditTextFocusChange'");
    ((TextView) view).setOnEditorActionListener(new ForgotPasswordEditorActionListener(this, target, finder));
    view.setOnFocusChangeListener(new ForgotPasswordCodeFocusListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.activity_forgot_password_password, "method 'onInputComplete' and method 'onEditTextFocusChange'");
    ((TextView) view).setOnEditorActionListener(new ForgotPasswordCodeEditorActionListener(this, target, finder));
    view.setOnFocusChangeListener(new ForgotPasswordPhoneFocusListener(this, target, finder));
  }

  /**
   * Only the toolbar reference is cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(ForgotPasswordActivity target) {
    target.toolbar = null;
  }
}
