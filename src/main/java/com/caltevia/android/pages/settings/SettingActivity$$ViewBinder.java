/*
 * Binds the settings screen's views for ButterKnife. It finds the toolbar and stores it on the
 * activity, then puts a click listener on each of ten views. Every listener is built from this
 * binder and the target activity. findRequiredView takes a description string naming the field or
 * method, which ButterKnife uses in its error when the id is missing from the layout.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.ButterKnife;
import com.caltevia.android.R;

public class SettingActivity$$ViewBinder implements ButterKnife.ViewBinder<SettingActivity> {

  @Override
  public void bind(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared Toolbar type, again with the id and
    // description for any error.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // For click rows the description names the activity method the row stands for, such as
    // onBackButtonPressed for backButton.
    view = finder.findRequiredView(source, R.id.backButton, "method 'onBackButtonPressed'");
    view.setOnClickListener(new SettingBackListener(this, target));
    view = finder.findRequiredView(source, R.id.row_version, "method 'pressVersionCheck'");
    view.setOnClickListener(new SettingVersionCheckListener(this, target));
    view = finder.findRequiredView(source, R.id.row_logs, "method 'pressLogs'");
    view.setOnClickListener(new SettingLogsListener(this, target));
    view = finder.findRequiredView(source, R.id.row_lurk, "method 'pressLurkStatus'");
    view.setOnClickListener(new SettingLurkStatusListener(this, target));
    view = finder.findRequiredView(source, R.id.row_search_visibility, "method 'pressVisibilityInSearchResult'");
    view.setOnClickListener(new SettingSearchVisibilityListener(this, target));
    view = finder.findRequiredView(source, R.id.row_phone_visibility, "method 'pressPhoneVisibility'");
    view.setOnClickListener(new SettingPhoneVisibilityListener(this, target));
    view = finder.findRequiredView(source, R.id.row_wechat_visibility, "method 'pressWechatVisibility'");
    view.setOnClickListener(new SettingWechatVisibilityListener(this, target));
    view = finder.findRequiredView(source, R.id.row_qq_visibility, "method 'pressQQVisibility'");
    view.setOnClickListener(new SettingQqVisibilityListener(this, target));
    view = finder.findRequiredView(source, R.id.row_password, "method 'pressChangePassword'");
    view.setOnClickListener(new SettingChangePasswordListener(this, target));
    view = finder.findRequiredView(source, R.id.sign_out, "method 'pressLogout'");
    view.setOnClickListener(new SettingLogoutListener(this, target));
  }

  @Override
  public void unbind(SettingActivity target) {
    // Only the toolbar is a bound field, so it is the only reference cleared here, and the
    // listeners set in bind stay on their views.
    target.toolbar = null;
  }

  public SettingActivity$$ViewBinder() {
  }
}
