/* Stand-in for the Baidu map SDK's MyLocationConfiguration: how the my-location layer is shown. */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode { NORMAL }

    private final LocationMode locationMode;

    private final boolean enableDirection;

    /** The icon of the position; null means the SDK's own. */
    private final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
