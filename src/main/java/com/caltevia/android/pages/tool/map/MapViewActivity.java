/*
 * Shows one given address on a map together with the user's live position. A caller builds the
 * launch Intent with createIntent. onCreate reads its address and coordinates in showAddress,
 * which sets the toolbar title and asks the map fragment to mark the point. It then starts
 * location updates, which reach the same fragment through onReceiveLocation. getMapFragment finds
 * that fragment by tag or adds it on first use.
 */
package com.caltevia.android.pages.tool.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;

public class MapViewActivity extends BaseActivity implements BDLocationListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private LocationClient locationClient = null;

    /**
     * These extra keys must match the ones read in showAddress.
     */
    public static Intent createIntent(Context context, String address, double latitude, double longitude) {
        Intent intent = new Intent(context, MapViewActivity.class);
        intent.putExtra("map.view.address", address);
        intent.putExtra("map.view.latitude", latitude);
        intent.putExtra("map.view.longitude", longitude);
        return intent;
    }

    protected void showAddress(Intent intent) {
        String address = intent.getStringExtra("map.view.address");
        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText(address);
        // Missing coordinates default to 0, which puts the marker at latitude 0, longitude 0.
        double longitude = intent.getDoubleExtra("map.view.longitude", 0d);
        double latitude = intent.getDoubleExtra("map.view.latitude", 0d);
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        getMapFragment().showLocationMarker(location);
    }

    protected void showProgressDialog() {

    }

    /**
     * Adds the fragment on the first call; later calls reuse it through its tag, including after
     * the activity is recreated.
     */
    protected MapViewFragment getMapFragment() {
        MapViewFragment fragment = (MapViewFragment) getSupportFragmentManager().findFragmentByTag("tag.mapview");
        if (fragment == null) {
            fragment = (MapViewFragment) Fragment.instantiate(this, MapViewFragment.class.getName(), null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_container, fragment, "tag.mapview")
                    .commit();
        }
        return fragment;
    }

    protected void initLocation() {
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @OnClick(R.id.map_back_button)
    void onBackButtonPressed() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so the map SDK is ready before any map view exists.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        ButterKnife.bind(this);
        showProgressDialog();
        // The address marker is requested before location starts, so it reaches the fragment ahead
        // of any fix.
        showAddress(getIntent());
        initLocation();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before stop keeps fixes from reaching a destroyed activity.
        locationClient.unRegisterLocationListener(this);
        locationClient.stop();
        locationClient = null;
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        getMapFragment().updateLocation(location);
    }
}
