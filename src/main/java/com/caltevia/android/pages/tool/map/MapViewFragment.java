/*
 * Hosts a Baidu map that shows the user's position. Once the view is created, it takes the map
 * from the bound MapView, turns on the my-location layer and registers itself for map-status
 * changes. updateLocation moves the location dot. showLocationMarker adds a start icon and
 * animates the camera to it. A location given before the view exists is kept and shown from
 * onViewCreated. Resume, pause and view destruction are passed on to the MapView.
 */
package com.caltevia.android.pages.tool.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;

public class MapViewFragment extends BaseFragment implements BaiduMap.OnMapStatusChangeListener {

  @Bind(R.id.map_view) protected MapView mapView;

  private BaiduMap    baiduMap;
  private GeoCoder    geoCoder;
  /**
   * Last location passed to showLocationMarker, replayed by onViewCreated.
   */
  private BDLocation  location;

  public MapViewFragment() {
    super();
    this.mapView = null;
    this.baiduMap = null;
    this.geoCoder = null;

    this.location = null;
  }

  /**
   * Needs baiduMap, so it runs only after onViewCreated has assigned it.
   */
  protected void enableMyLocation() {
    //启动定位图层
    this.baiduMap.setMyLocationEnabled(true);
    // Normal mode, direction shown and a null custom icon, so the SDK's default location marker is
    // drawn.
    MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                                                                 true, null);
    this.baiduMap.setMyLocationConfigeration(config);
  }

  /**
   * Returns quietly before the map is ready, after the view is destroyed, or for a null location.
   */
  public void updateLocation(BDLocation bdLocation) {
    if (mapView == null) return;
    if (baiduMap == null) return;
    if (bdLocation == null) return;

    //定位数据
    MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                                                         .direction(bdLocation.getDirection())
                                                         .latitude(bdLocation.getLatitude())
                                                         .longitude(bdLocation.getLongitude()).build();
    //设定当前位置
    this.baiduMap.setMyLocationData(locData);
  }

  /**
   * Stores the location before the readiness checks, so a call made before the map exists is
   * replayed by onViewCreated.
   */
  public void showLocationMarker(BDLocation bdLocation) {
    this.location = bdLocation;
    if (mapView == null) return;
    if (baiduMap == null) return;

    //显示图标
    LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
    BitmapDescriptor bitMap = BitmapDescriptorFactory.fromResource(R.drawable.icon_navi_start);
    // Each call adds another marker; this code does not remove earlier ones.
    MarkerOptions options = new MarkerOptions().position(point).icon(bitMap);
    //添加地图覆盖物
    this.baiduMap.addOverlay(options);
    //移动至当前位置
    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 17);
    // The point and zoom level 17 go in one update, so the camera centres and zooms in a single
    // animation.
    baiduMap.animateMapStatus(mapStatusUpdate);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.map_view_fragment_layout, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The MapView is destroyed with the fragment's view and the field is cleared, so
    // updateLocation and showLocationMarker return early from then on.
    mapView.onDestroy();
    this.mapView = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // onDestroy follows onDestroyView, so only baiduMap is touched here; mapView is already null.
    this.baiduMap.setOnMapStatusChangeListener(null);
    this.baiduMap.setMyLocationEnabled(false);
    this.baiduMap = null;
    super.onDestroy();
  }

  @Override
  public void onResume() {
    mapView.onResume();
    super.onResume();
  }

  @Override
  public void onPause() {
    mapView.onPause();
    super.onPause();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mapView.showZoomControls(false);
    // baiduMap must be assigned before enableMyLocation and before any replayed marker, since both
    // use it.
    this.baiduMap = mapView.getMap();
    this.baiduMap.setOnMapStatusChangeListener(this);
    enableMyLocation();

    // Replays a marker that was requested before the view existed.
    if (this.location == null) return;
    showLocationMarker(this.location);
  }

  /**
   * The three map-status callbacks are registered in onViewCreated but take no action in this
   * class.
   */
  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChange(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChangeFinish(MapStatus mapStatus) {

  }
}
