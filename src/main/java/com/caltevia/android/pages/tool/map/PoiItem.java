/*
 * Read-only view of a place: its name, address and coordinates.
 */
package com.caltevia.android.pages.tool.map;

public interface PoiItem {
  String getName();

  String getAddress();

  double getLatitude();

  double getLongitude();
}
