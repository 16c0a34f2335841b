package com.amap.api.maps.model;

/**
 * Stand-in of AMap's CameraPosition (the AMap jars need native code and AMap's servers): where the
 * map looks and at which zoom.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
