// Stands in for Baidu POI search's (com.baidu.mapapi) place, which no registry serves.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public LatLng location;
}
