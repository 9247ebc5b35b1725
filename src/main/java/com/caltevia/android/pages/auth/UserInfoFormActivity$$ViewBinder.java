/*
 * Connects UserInfoFormActivity's views to the activity. bind stores the toolbar in the activity's
 * field, then gives each form view its own click-listener and focus-listener objects. Each of
 * those objects is built from this binder and the target activity. unbind releases only the
 * toolbar.
 */
package com.caltevia.android.pages.auth;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.caltevia.android.R;

/**
 * Wires the toolbar field and the listeners. Each id must match the view ids in the
 * activity's annotations, and findRequiredView throws if a view is missing.
 */
public class UserInfoFormActivity$$ViewBinder implements ViewBinder<UserInfoFormActivity> {

  public UserInfoFormActivity$$ViewBinder() {
  }

  @Override 
  public void bind(final Finder finder, final UserInfoFormActivity target, Object source) {
    View localView;
    // castView checks that the view it found is a Toolbar, and throws with the field description
    // if the type does not match.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    ((View) finder.findRequiredView(source, R.id.button_action, "method 'onActionButtonpressed'")).setOnClickListener(new UserInfoNextClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.button_toolbar_back, "method 'onBackButtonPressed'")).setOnClickListener(new UserInfoBackClickListener(this, target));
    // The five picker views each get one click listener and one focus listener instance. localView
    // is reused for each view, so a listener always attaches to the view looked up just before it.
    localView = (View) finder.findRequiredView(source, R.id.avatar_picker, "method 'onClickHandler' and method 'onFocusChanged'");
    localView.setOnClickListener(new UserInfoHandlerClickListener2(this, target));
    localView.setOnFocusChangeListener(new UserInfoFocusListenerB(this, target));
    localView = (View) finder.findRequiredView(source, R.id.text_view_gender, "method 'onClickHandler' and method 'onFocusChanged'");
    localView.setOnClickListener(new UserInfoHandlerClickListenerB(this, target));
    localView.setOnFocusChangeListener(new UserInfoFocusListenerC(this, target));
    localView = (View) finder.findRequiredView(source, R.id.text_view_birthdate, "method 'onClickHandler' and method 'onFocusChanged'");
    localView.setOnClickListener(new UserInfoHandlerClickListenerC(this, target));
    localView.setOnFocusChangeListener(new UserInfoFocusListenerD(this, target));
    localView = (View) finder.findRequiredView(source, R.id.text_view_region, "method 'onClickHandler' and method 'onFocusChanged'");
    localView.setOnClickListener(new UserInfoHandlerClickListenerD(this, target));
    localView.setOnFocusChangeListener(new UserInfoFocusListener(this, target));
    localView = (View) finder.findRequiredView(source, R.id.text_view_industry, "method 'onClickHandler' and method 'onFocusChanged'");
    localView.setOnClickListener(new UserInfoHandlerClickListener(this, target));
    localView.setOnFocusChangeListener(new UserInfoFieldFocusListener(this, target));
    ((View) finder.findRequiredView(source, R.id.text_view_nickname, "method 'onFocusChanged'")).setOnFocusChangeListener(new UserInfoFocusListener2(this, target));
  }

  /**
   * Only the toolbar field is cleared; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(UserInfoFormActivity target) {
    target.toolbar = null;
  }
}
