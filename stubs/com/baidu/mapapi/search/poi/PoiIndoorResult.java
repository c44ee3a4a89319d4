// Stands in for Baidu POI search's (com.baidu.mapapi) PoiIndoorResult, which no registry serves; the stand-in
// search never produces one.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
