/* Stand-in for the Baidu search SDK's GeoCodeResult (address to position); the stand-in's GeoCoder only reverse geocodes, so none is made. */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
