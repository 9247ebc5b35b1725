/*
 * Tells the picker activity to switch fragments whenever the search field gains or loses focus,
 * passing the focus state.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {

  final MapPickerActivity activity;

  SearchFocusListener(MapPickerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.toggleFragments(hasFocus);
  }
}
