/*
 * Holds one place's values exactly as given, with no setters.
 */
package com.caltevia.android.pages.tool.map;

class PoiItemImpl implements PoiItem {

  private String name;
  private String address;
  private double latitude;
  private double longitude;

  /**
   * Takes longitude before latitude, like createItem; swapping the arguments at a call site swaps
   * the stored coordinates without any error.
   */
  public PoiItemImpl(String name, String address, double longitude, double latitude) {
    this.name = name;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String getAddress() {
    return this.address;
  }

  @Override
  public double getLatitude() {
    return this.latitude;
  }

  @Override
  public double getLongitude() {
    return this.longitude;
  }
}
