/* Stand-in for the Baidu search SDK's PoiDetailResult (details of one place); the stand-in's PoiSearch makes no detail searches, so none is made. */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
