/* Stand-in for the Baidu map SDK's MapStatusUpdate: a change of map status (new centre and zoom). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final LatLng target;

    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The map status once this change is made. */
    MapStatus toStatus() {
        return new MapStatus(target, zoom);
    }
}
