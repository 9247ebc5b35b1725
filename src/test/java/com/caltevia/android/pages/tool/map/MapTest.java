package com.caltevia.android.pages.tool.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.caltevia.android.R;
import com.caltevia.android.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The map picker hands back the place chosen near the user or found by keyword; the map view shows a given place. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @After
    public void clearLocation() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    private static ListView shown(FragmentActivity a, String tag, int list) {
        ListView view = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(list);
        TestServer.waitFor(() -> view.getAdapter().getCount() > 0);
        return view;
    }

    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.location_title)).getText().toString();
    }

    private static Intent pick(Activity a, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void pickerReturnsAPlaceNearTheUser() {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "31.2345,121.4823");
        MapPickerActivity a = Robolectric.buildActivity(MapPickerActivity.class).setup().get();
        ListView list = shown(a, "map.picker.fragment.mapView", R.id.list);
        assertEquals("[当前位置] 上海博物馆", title(list, 0));
        assertEquals("人民广场", title(list, 1));
        Intent result = pick(a, list, 1);
        assertEquals("人民广场", result.getStringExtra("map.picker.result"));
        assertEquals("黄浦区人民大道120号", result.getStringExtra("map.picker.result.details"));
        assertEquals(31.2372, result.getDoubleExtra("map.picker.result.latitude", 0), 1e-6);
        assertEquals(121.4819, result.getDoubleExtra("map.picker.result.longitude", 0), 1e-6);
        assertEquals("人民广场 | 黄浦区人民大道120号", result.getStringExtra("map.picker.result_full"));
    }

    @Test
    public void pickerSearchBoxFindsPlacesInTheUsersCity() {
        MapPickerActivity a = Robolectric.buildActivity(MapPickerActivity.class).setup().get();
        shown(a, "map.picker.fragment.mapView", R.id.list);
        EditText search = a.findViewById(R.id.search_input);
        search.setText("星巴克");
        shadowOf(Looper.getMainLooper()).idle();
        ListView found = shown(a, "map.picker.fragment.searchView", R.id.poi_list);
        // The user is in 上海市: the Beijing one is not found.
        assertEquals(1, found.getAdapter().getCount());
        Intent result = pick(a, found, 0);
        assertEquals("星巴克(南京西路店) | 静安区南京西路1266号", result.getStringExtra("map.picker.result_full"));
    }

    @Test
    public void mapViewShowsTheGivenPlace() {
        Intent intent = MapViewActivity.createIntent(RuntimeEnvironment.getApplication(), "外滩", 31.2461, 121.4976);
        ActivityController<MapViewActivity> c = Robolectric.buildActivity(MapViewActivity.class, intent).create().start();
        List<MapStatus> moves = new ArrayList<>();
        MapViewFragment map = (MapViewFragment) c.get().getSupportFragmentManager().findFragmentByTag("tag.mapview");
        map.mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {}
            public void onMapStatusChange(MapStatus status) {}
            public void onMapStatusChangeFinish(MapStatus status) { moves.add(status); }
        });
        c.postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("外滩", ((TextView) c.get().findViewById(R.id.title)).getText().toString());
        assertEquals(1, moves.size());
        assertEquals(31.2461, moves.get(0).target.latitude, 1e-6);
        assertEquals(121.4976, moves.get(0).target.longitude, 1e-6);
    }
}
