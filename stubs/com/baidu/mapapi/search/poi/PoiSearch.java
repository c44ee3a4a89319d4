// Stand-in for Baidu POI search (com.baidu.mapapi), a map service that is not rebuilt: every search
// answers the listener with a result that holds no places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener == null) {
            return false;
        }
        // Answers at once with no places; Baidu answers asynchronously.
        listener.onGetPoiResult(new PoiResult(new ArrayList<PoiInfo>()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
