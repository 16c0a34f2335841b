package com.amap.api.location;

/**
 * Stand-in of AMap's AMapLocationListener (the AMap location jar needs AMap's servers).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
