/*
 * Handles the result of one GPS update request for its service: on success or error it logs, then
 * stops the service, so any finished update ends it.
 */
package com.caltevia.android.utils;

import android.util.Log;

import com.caltevia.android.api.GpsUpdateAPI;

/*
 * GPS更新的Callback
 */
class GpsCallback extends GpsUpdateAPI {

    final GPSService service;

    GpsCallback(GPSService service, String gpsId, double latitude, double longitude, String addrName) {
        super(gpsId, latitude, longitude, addrName);
        this.service = service;
    }

    @Override
    public void onSuccess() {

        Log.d("CALTEVIA-GPS", "update gps successful");
        service.stopSelf();
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        Log.d("CALTEVIA-GPS", msg);
        service.stopSelf();
    }

}
