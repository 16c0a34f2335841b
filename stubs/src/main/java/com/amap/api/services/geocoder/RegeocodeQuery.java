package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in of AMap's RegeocodeQuery (the AMap search jar needs AMap's servers).
 */
public class RegeocodeQuery {
    private final LatLonPoint mPoint;
    private final float mRadius;

    /** The coordinate type is taken as AMap's own: the place list is in it. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
        mRadius = radius;
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }

    public float getRadius() {
        return mRadius;
    }
}
