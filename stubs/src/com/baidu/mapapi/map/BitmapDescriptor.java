/* Stand-in for the Baidu map SDK's BitmapDescriptor: an icon for the map, kept as its drawable resource id. */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

}
