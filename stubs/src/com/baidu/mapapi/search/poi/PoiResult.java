/* Stand-in for the Baidu search SDK's PoiResult: the places a PoiSearch found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {

    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    /** The places found (a list the caller may change); null when nothing matched. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
