/*
 * Starts a reverse geocode of the map centre whenever the picker map stops moving. The answer goes
 * to whichever listener the fragment's geocoder has registered.
 */
package com.caltevia.android.pages.tool.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

class ReverseGeocodeMapListener implements BaiduMap.OnMapStatusChangeListener {

  final MapPickerViewFragment fragment;

  ReverseGeocodeMapListener(MapPickerViewFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChange(MapStatus mapStatus) {

  }

  /**
   * Only the finish callback acts, so a drag gives one request when it ends, not one per frame.
   * mapStatus.target is the centre point.
   */
  @Override
  public void onMapStatusChangeFinish(MapStatus mapStatus) {
    this.fragment.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
  }
}
