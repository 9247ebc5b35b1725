/*
 * Turns a reverse-geocode answer into the picker fragment's list of places. Each POI in the answer
 * becomes a PoiItem, and the fragment adapter's items are replaced with these. A renderer that
 * marks the first row is then installed, and the list is redrawn.
 */
package com.caltevia.android.pages.tool.map;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

class GeoCodeResultListener implements OnGetGeoCoderResultListener {

  final MapPickerViewFragment fragment;

  GeoCodeResultListener(MapPickerViewFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

  }

  @Override
  public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    List list = reverseGeoCodeResult.getPoiList();
    // An answer without a POI list leaves the adapter's current items and renderer untouched.
    if (list == null) return;

    List<PoiItem> pois = new ArrayList<>();

    for (Object o : list) {
      PoiInfo poi = (PoiInfo) o;
      // createItem takes longitude before latitude, so the argument order here must stay as
      // written.
      PoiItem item = PoiListAdapter.createItem(poi.name,
                                                           poi.address,
                                                           poi.location.longitude,
                                                           poi.location.latitude);
      pois.add(item);
    }
    list.clear();
    this.fragment.adapter.getItems().clear();
    this.fragment.adapter.getItems().addAll(pois);
    // A new renderer is attached on every answer; it reaches the fragment through this listener's
    // fragment field.
    this.fragment.adapter.itemRenderer = new PoiItemRenderer(this);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
