/*
 * remove() drops the marker from the list its AMap draws and hit-tests, and isVisible() only tells
 * whether it is still in that list.
 */
package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in of AMap's Marker (the AMap jars need native code and AMap's servers): a marker kept in
 * its map's layer until removed.
 */
public final class Marker {
    private final MarkerOptions mOptions;
    private final List<Marker> mLayer;
    private Object mObject;
    private boolean mInfoWindowShown;

    public Marker(MarkerOptions options, List<Marker> layer) {
        mOptions = options;
        mLayer = layer;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public Object getObject() {
        return mObject;
    }

    public boolean isVisible() {
        return mLayer.contains(this);
    }

    public void remove() {
        mLayer.remove(this);
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }
}
