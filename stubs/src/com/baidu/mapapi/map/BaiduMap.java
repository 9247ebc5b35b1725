/*
 * Stand-in for the Baidu map SDK's BaiduMap, the map of a MapView. Nothing is drawn: it keeps the
 * state it is given (map status, my-location layer, data and configuration, overlays, the status
 * listener). animateMapStatus sets the new status at once and tells the
 * status listener (start, change, finish) on the main Looper, as the real map does when its
 * animation ends.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** A new map shows Beijing (天安门广场) at city zoom, as the SDK's does. */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.91, 116.4039), 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusListener;
    private final List<Overlay> overlays = new ArrayList<>();

    BaiduMap() {
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus status = update.toStatus();
        mapStatus = status;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusListener;
                if (listener == null) return;
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        });
    }


    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }


    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.locationConfiguration = configuration;
    }


    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }


    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }


    /** Called when the MapView is destroyed: the map lets go of what it holds. */
    void release() {
        handler.removeCallbacksAndMessages(null);
        statusListener = null;
        myLocationEnabled = false;
        overlays.clear();
    }
}
