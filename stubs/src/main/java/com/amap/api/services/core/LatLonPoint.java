package com.amap.api.services.core;

/**
 * Stand-in of AMap's LatLonPoint (the AMap search jar needs AMap's servers): a point in degrees.
 */
public class LatLonPoint {
    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
