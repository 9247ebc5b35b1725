/*
 * Shows a map with the user's position and a list of places to pick from. onViewCreated takes the
 * BaiduMap from the bound MapView, then sets up the list, one GeoCoder and the map listeners. The
 * host activity feeds fixes in through updateLocation. A click on a list item hands the PoiItem to
 * the host, which must be a MapPickerActivity. The MapView lifecycle is forwarded in onResume,
 * onPause and onDestroyView, while the map listeners and the GeoCoder are released in onDestroy.
 */
package com.caltevia.android.pages.tool.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;

public class MapPickerViewFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.map)
    protected MapView mapView = null;

    private BaiduMap baiduMap = null;

    GeoCoder geoCoder = null;

    @Bind(R.id.list)
    protected ListView listView = null;

    PoiListAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_picker_view, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * The GeoCoder is created once per fragment instance and kept when the view is recreated. The
     * first row is marked checked in single-choice mode.
     */
    protected void initPoiList() {
        adapter = new PoiListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(0, true);
        if (geoCoder != null) {

        } else {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this));
        }

    }

    // The map is centred only on the first location fix
    private boolean firstLocate = true;

    /**
     * Fixes that arrive before onViewCreated or after onDestroyView are dropped, because mapView
     * or baiduMap is null then. Every fix moves the location dot, but only the first also zooms to
     * level 17 and starts one reverse geocode of that point.
     */
    public void updateLocation(BDLocation location) {
        if (mapView == null) {

        } else if (baiduMap == null) {

        } else {
            MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(data);
            if (!firstLocate) {

            } else {
                firstLocate = false;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, 17f);
                baiduMap.animateMapStatus(update);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            }
        }
    }

    protected void initMap() {
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setOnMapStatusChangeListener(new ReverseGeocodeMapListener(this));
    }

    /**
     * Runs after onDestroyView, so the MapView is already gone; only the map object's listeners
     * and the GeoCoder are released here.
     */
    @Override
    public void onDestroy() {
        adapter.itemRenderer = null;
        baiduMap.setMyLocationEnabled(false);
        baiduMap.setOnMapStatusChangeListener(null);
        baiduMap = null;
        geoCoder.destroy();
        geoCoder = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        // Nulling mapView makes later updateLocation calls skip the map.
        mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the clicked list's own adapter, and the host is cast to
        // MapPickerActivity, which ends the picker.
        PoiItem item = (PoiItem) ((PoiListAdapter) parent.getAdapter()).getItem(position);
        ((MapPickerActivity) getActivity()).returnResult(item);
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.showZoomControls(false);
        // When the view is recreated, an old BaiduMap that differs from the new MapView's map has
        // its location layer and listener turned off before it is replaced.
        if (baiduMap == null) {

        } else if (baiduMap == mapView.getMap()) {

        } else {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.setOnMapStatusChangeListener(null);
            baiduMap = null;
        }
        baiduMap = mapView.getMap();
        initPoiList();
        initMap();
    }
}
