/*
 * On every edit to the search text, switches the activity's fragments by whether the text is
 * empty. It then starts a city POI search with the text as keyword.
 */
package com.caltevia.android.pages.tool.map;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;

class SearchTextWatcher implements TextWatcher {

  final MapPickerActivity activity;

  SearchTextWatcher(MapPickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.toggleFragments(!TextUtils.isEmpty(s));
    PoiCitySearchOption option = new PoiCitySearchOption();
    // Without a known location, no city is set on the option.
    if (activity.location != null) {
      option.city(activity.location.getCity());
    }
    option.keyword(s.toString());
    // A search is issued on every edit, including one that empties the text.
    activity.poiSearch.searchInCity(option);
  }
}
