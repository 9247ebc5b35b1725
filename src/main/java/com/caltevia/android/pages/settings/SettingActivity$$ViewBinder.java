package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the toolbar field and gives each settings row its own click listener holding the target
 * activity.
 */
public class SettingActivity$$ViewBinder implements ButterKnife.ViewBinder<SettingActivity> {

  @Override
  public void bind(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    // findRequiredView throws when the view is absent, so every id here must exist in the inflated
    // layout.
    view = finder.findRequiredView(source, 2131492981, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131492981, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131493373, "method 'onBackButtonPressed'");
    view.setOnClickListener(new SettingBackListener(this, target));
    view = finder.findRequiredView(source, 2131493086, "method 'pressVersionCheck'");
    view.setOnClickListener(new SettingVersionCheckListener(this, target));
    view = finder.findRequiredView(source, 2131493080, "method 'pressLogs'");
    view.setOnClickListener(new SettingLogsListener(this, target));
    view = finder.findRequiredView(source, 2131493081, "method 'pressLurkStatus'");
    view.setOnClickListener(new SettingLurkStatusListener(this, target));
    view = finder.findRequiredView(source, 2131493082, "method 'pressVisibilityInSearchResult'");
    view.setOnClickListener(new SettingSearchVisibilityListener(this, target));
    view = finder.findRequiredView(source, 2131493083, "method 'pressPhoneVisibility'");
    view.setOnClickListener(new SettingPhoneVisibilityListener(this, target));
    view = finder.findRequiredView(source, 2131493084, "method 'pressWechatVisibility'");
    view.setOnClickListener(new SettingWechatVisibilityListener(this, target));
    view = finder.findRequiredView(source, 2131493085, "method 'pressQQVisibility'");
    view.setOnClickListener(new SettingQqVisibilityListener(this, target));
    view = finder.findRequiredView(source, 2131493087, "method 'pressChangePassword'");
    view.setOnClickListener(new SettingChangePasswordListener(this, target));
    view = finder.findRequiredView(source, 2131493088, "method 'pressLogout'");
    view.setOnClickListener(new SettingLogoutListener(this, target));
  }

  /**
   * Only the toolbar reference is cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(SettingActivity target) {
    target.toolbar = null;
  }

  public SettingActivity$$ViewBinder() {
  }
}
