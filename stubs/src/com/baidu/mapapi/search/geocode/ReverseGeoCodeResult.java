/* Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the places near a position, nearest first. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {

    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    /** The places near the position (a list the caller may change); null when there are none. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
