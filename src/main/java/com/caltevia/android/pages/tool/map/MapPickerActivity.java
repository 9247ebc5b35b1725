/*
 * Lets the user pick a place and returns it to the caller as result extras. onCreate starts a
 * Baidu location client and a POI search, then adds two fragments by tag: a map fragment, which is
 * shown first, and a POI list fragment, which is added hidden. toggleFragments swaps which one is
 * visible. Location fixes reach the map fragment through showLocation, and POI search results
 * reach the list fragment through onGetPoiResult. The flow ends in returnResult, which packs the
 * chosen PoiItem into an Intent and finishes the activity.
 */
package com.caltevia.android.pages.tool.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class MapPickerActivity extends BaseActivity implements BDLocationListener, OnGetPoiSearchResultListener {

    private LocationClient locationClient = null;

    private EditText searchInput = null;

    PoiSearch poiSearch = null;

    /**
     * Holds the most recent non-null fix from onReceiveLocation and stays null until the first fix
     * arrives.
     */
    BDLocation location = null;

    /**
     * Sets RESULT_OK with the name, coordinates and address as separate extras, plus one combined
     * display string, then finishes. The keyboard is hidden first so it does not stay up over the
     * caller.
     */
    public void returnResult(PoiItem item) {
        KeyboardUtils.hideKeyboard(searchInput);
        Intent intent = new Intent();
        intent.putExtra("map.picker.result", item.getName());
        intent.putExtra("map.picker.result.longitude", item.getLongitude());
        intent.putExtra("map.picker.result.latitude", item.getLatitude());
        intent.putExtra("map.picker.result.details", item.getAddress());
        // Name and address joined, cut to the configured maximum length
        List<String> words = new ArrayList<>();
        // An empty or null part is skipped, so no stray separator appears; with only a name, the
        // result is just the name.
        if (TextUtils.isEmpty(item.getName())) {

        } else {
            words.add(item.getName());
        }
        if (TextUtils.isEmpty(item.getAddress())) {

        } else {
            words.add(item.getAddress());
        }
        String result = TextUtils.join(" | ", words);
        // Example: "Cafe" and "1 Main St" join to "Cafe | 1 Main St" (16 chars), and with a limit
        // of 10 this becomes "Cafe | 1 M".
        if (result.length() <= getResources().getInteger(R.integer.map_picker_return_max_length)) {

        } else {
            result = result.substring(0, getResources().getInteger(R.integer.map_picker_return_max_length));
        }
        intent.putExtra("map.picker.result_full", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The fix is passed on only when the map fragment has been added and is not detached;
     * otherwise it is dropped here, though onReceiveLocation has already stored it in location.
     */
    private void showLocation(BDLocation location) {
        MapPickerViewFragment fragment = (MapPickerViewFragment) getSupportFragmentManager().findFragmentByTag("map.picker.fragment.mapView");
        if (fragment == null) {

        } else if (fragment.isDetached()) {

        } else {
            fragment.updateLocation(location);
        }
    }

    /**
     * Returns early while finishing so that no transaction is committed on a closing activity.
     * Both tagged fragments must already exist, which initFragments ensures.
     */
    void toggleFragments(boolean toMapView) {
        if (isFinishing()) return;
        Fragment search = getSupportFragmentManager().findFragmentByTag("map.picker.fragment.searchView");
        Fragment map = getSupportFragmentManager().findFragmentByTag("map.picker.fragment.mapView");
        if (toMapView) {
            getSupportFragmentManager().beginTransaction()
                    .show(search)
                    .hide(map)
                    .setCustomAnimations(R.anim.in_from_left, R.anim.out_to_right)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(map)
                    .hide(search)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the fragments added below create any MapView, so the map SDK is ready for
        // them.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_picker);
        ButterKnife.bind(this);
        showBackButton();
        initLocation();
        initFragments();
        initPoiSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.map_picker_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.map_picker_menu_search);
        View actionView = searchItem.getActionView();
        // searchInput is set only here, after onCreate, so the search listeners are attached once
        // the menu is built.
        searchInput = (EditText) actionView.findViewById(com.caltevia.android.R.id.search_input);
        initSearchInput();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Each listener is cleared before its client is destroyed or stopped, so no callback
        // reaches a destroyed activity.
        poiSearch.setOnGetPoiSearchResultListener(null);
        poiSearch.destroy();
        poiSearch = null;
        location = null;
        locationClient.unRegisterLocationListener(this);
        locationClient.stop();
        locationClient = null;
        super.onDestroy();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // getAllPoi can return null, and in that case the list fragment is left unchanged.
        List<PoiInfo> infos = result.getAllPoi();
        if (infos == null) {

        } else {
            List<PoiItem> items = new ArrayList<>();
            // Each PoiInfo is copied into a PoiItem with its name, address and coordinates, and
            // the SDK's list is emptied afterwards.
            for (PoiInfo info : infos) {
                items.add(PoiListAdapter.createItem(info.name, info.address, info.location.longitude, info.location.latitude));
            }
            infos.clear();
            PoiListFragment fragment = (PoiListFragment) getSupportFragmentManager().findFragmentByTag("map.picker.fragment.searchView");
            if (fragment == null) {

            } else {
                fragment.updatePois(items);
            }
        }

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {

        } else {
            this.location = location;
            showLocation(location);
        }
    }

    protected void initFragments() {
        // Each fragment is added only if its tag is absent, so when the fragment manager restores
        // fragments on recreation, no duplicate is added.
        if (getSupportFragmentManager().findFragmentByTag("map.picker.fragment.mapView") != null) {

        } else {
            Fragment fragment = Fragment.instantiate(this, MapPickerViewFragment.class.getName());
            getSupportFragmentManager().beginTransaction().add(R.id.activity_container, fragment, "map.picker.fragment.mapView").commit();
        }
        if (getSupportFragmentManager().findFragmentByTag("map.picker.fragment.searchView") != null) {

        } else {
            Fragment searchFragment = Fragment.instantiate(this, PoiListFragment.class.getName());
            // The list fragment is added hidden, so the map is what the user sees first.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_container, searchFragment, "map.picker.fragment.searchView")
                    .hide(searchFragment)
                    .commit();
        }
    }

    protected void initSearchInput() {
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    protected void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    protected void initLocation() {
        // Asks for GPS, bd09ll coordinates, addresses and a 1000 ms scan span, so fixes keep
        // coming until onDestroy stops the client.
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

}
