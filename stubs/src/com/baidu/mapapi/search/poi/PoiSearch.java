/*
 * Stand-in for the Baidu search SDK's PoiSearch: searchInCity answers from the places of
 * com/baidu/places.txt (com.baidu.Places): those whose name or address holds the keyword, in the
 * given city (any city when none is given). The result goes to the listener on the main Looper,
 * as the SDK answers later; none is delivered after destroy() or once the listener is cleared.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = Places.search(option.keyword, option.city);
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
