package com.amap.api.maps.model;

/**
 * Stand-in of AMap's MyLocationStyle (the AMap jars need native code and AMap's servers): how the
 * map's location layer behaves.
 */
public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private boolean mShowMyLocation = true;

    public MyLocationStyle showMyLocation(boolean show) {
        mShowMyLocation = show;
        return this;
    }

    /** The location layer never moves the camera, as with LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER. */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public boolean isMyLocationShowing() {
        return mShowMyLocation;
    }
}
