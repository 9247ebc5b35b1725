/*
 * Stand-in for the Baidu location SDK's LocationClient (a device): it reports the position set in
 * the system property "baidu.location" as "latitude,longitude" (bd09ll), by default
 * "31.2372,121.4819" (人民广场, 上海市, a place of com/baidu/places.txt). A value that is not two
 * numbers gives a fix of type BDLocation.TypeCriteriaException (no usable position).
 * start() delivers a fix, and again every scanSpan ms when the option's scanSpan is >= 1000;
 * requestLocation() delivers one more. Fixes are posted to the main Looper and dropped once the
 * client is stopped. With isNeedAddress, a fix carries the city and address of the nearest place
 * within com.baidu.Places.NEAR_RADIUS.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.Places;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The system property that holds the device's position. */
    public static final String LOCATION_PROPERTY = "baidu.location";

    public static final String DEFAULT_LOCATION = "31.2372,121.4819";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    private final Runnable request = new Runnable() {
        @Override
        public void run() {
            deliver();
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
        handler.removeCallbacks(request);
    }

    public boolean isStarted() {
        return started;
    }

    /** Returns 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(request);
        return 0;
    }

    private void deliver() {
        if (!started) return;
        BDLocation location = locate();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        location.locType = option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (option.isNeedAddress) {
            List<PoiInfo> near = Places.near(new LatLng(location.getLatitude(), location.getLongitude()));
            if (!near.isEmpty()) {
                PoiInfo place = near.get(0);
                location.address = new Address(place.city, place.city + place.address);
            }
        }
        return location;
    }
}
