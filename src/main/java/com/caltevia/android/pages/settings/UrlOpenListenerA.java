/*
 * Click listener that opens its URL with an ACTION_VIEW intent and then finishes the settings
 * activity, so choosing this button also closes the settings screen.
 */
package com.caltevia.android.pages.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UrlOpenListenerA implements View.OnClickListener {

  final String url;
  final SettingActivity activity;

  UrlOpenListenerA(SettingActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(this.url));
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
