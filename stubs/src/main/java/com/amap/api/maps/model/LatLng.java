package com.amap.api.maps.model;

/**
 * Stand-in of AMap's LatLng (the AMap jars need native code and AMap's servers): a point in
 * degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
