package com.caltevia.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;

/**
 * Each start takes one location fix, reports it and stops the service; onDestroy then arms an
 * alarm for the UPDATE_GPS intent, so the cycle repeats on its own.
 */
public class GPSService extends Service implements BDLocationListener {
    private LocationClient locationClient = null;

    protected LocationClient getLocationClient() {
        if (locationClient != null) return locationClient;
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates come back in Baidu's bd09ll system, so the cached and reported latitude and
        // longitude are in that system.
        option.setCoorType("bd09ll");
        // A scan span of 0 means no periodic scanning, so each fix comes from the explicit
        // requestLocation in startLocating.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
        return locationClient;
    }

    protected void reportLocation(double latitude, double longitude, String addr) {
        // The fix is cached before the sign-in check, so it is kept even when nothing can be
        // reported.
        CacheHelper.setLatitude(latitude + "");
        CacheHelper.setLongitude(longitude + "");

        String userId = AuthenticationHelper.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Log.d("CALTEVIA-GPS", "user not sign in yet.");
            // Stopping runs onDestroy, which still schedules the next alarm.
            stopSelf();
            return;
        }

        GpsCallback cb = new GpsCallback(this, userId, latitude, longitude, addr);
        RequestHelper.request(cb);
    }

    protected void stopLocation() {
        if (locationClient == null) return;
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient.unRegisterLocationListener(this);
        // Clearing the field makes getLocationClient build and register a fresh client next time.
        locationClient = null;
    }

    protected PendingIntent getUpdatePendingIntent() {
        // The action and request code are the same on every call, so the intent built in
        // cancelAlarm matches the one scheduleAlarm registered.
        return PendingIntent.getService(this, 0, new Intent("com.caltevia.android.action.UPDATE_GPS").setClass(this, GPSService.class), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    protected void scheduleAlarm() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // 900000 ms is 15 minutes; ELAPSED_REALTIME_WAKEUP counts time asleep and wakes the
        // device.
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, getUpdatePendingIntent());
    }

    protected void cancelAlarm() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.cancel(getUpdatePendingIntent());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Drops any pending alarm, so a start from elsewhere leaves no second wake-up queued.
        cancelAlarm();
    }

    @Override
    public void onDestroy() {
        stopLocation();
        super.onDestroy();
        // Runs on every stop path, including errors and signed-out users.
        scheduleAlarm();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int rslt = super.onStartCommand(intent, flags, startId);
        startLocating();
        return rslt;
    }

    protected void startLocating() {
        // getLocationClient creates the client if it is missing, so this only sees a client from
        // an earlier start.
        if (getLocationClient().isStarted()) {
            // already running
            stopSelf();
            return;
        }

        if (AuthenticationHelper.getInstance().getCurrentUser() == null) {
            // user not signed in
            stopSelf();
            return;
        }

        SDKInitializer.initialize(getApplicationContext());
        getLocationClient().start();
        getLocationClient().requestLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stops after the first result so the client does not stay running.
        getLocationClient().stop();
        switch (location.getLocType()) {
            case BDLocation.TypeNetWorkException:
            case BDLocation.TypeCriteriaException:
            case BDLocation.TypeServerError:
                Log.e("CALTEVIA-GPS", location.toString());
                stopSelf();
                return;
            default:
                reportLocation(location.getLatitude(), location.getLongitude(), location.getAddress().address);
        }
    }
}
