/*
 * Stand-in for the Baidu location SDK's BDLocation: one location fix (position, result type,
 * city and address) as LocationClient delivers it, or as the app builds it from known coordinates.
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    int locType;
    Address address = new Address(null, null);

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    /** Accuracy in metres: the stand-in's fixes are exact, so 0. */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees: the stand-in's device does not move, so 0. */
    public float getDirection() {
        return 0f;
    }

    public String getCity() {
        return address.city;
    }

    public Address getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", address=" + address.address + "}";
    }
}
