package com.amap.api.services.core;

/**
 * Stand-in of AMap's PoiItem (the AMap search jar needs AMap's servers): a place of
 * {@link PlaceList} as a search result.
 */
public class PoiItem {
    private final LatLonPoint mPoint;
    private final String mTitle;
    private final String mSnippet;
    private int mDistance = -1;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return mPoint;
    }

    public String getTitle() {
        return mTitle;
    }

    /** The street address. */
    public String getSnippet() {
        return mSnippet;
    }

    /** Metres from the search centre, -1 when the search had none. */
    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }
}
