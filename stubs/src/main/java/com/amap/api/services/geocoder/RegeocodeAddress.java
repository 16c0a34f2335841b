package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Stand-in of AMap's RegeocodeAddress (the AMap search jar needs AMap's servers): the region of the
 * nearest place and the places around the point.
 */
public class RegeocodeAddress {
    private final PlaceList.Place mNearest;
    private final List<PoiItem> mPois;

    RegeocodeAddress(PlaceList.Place nearest, List<PoiItem> pois) {
        mNearest = nearest;
        mPois = pois;
    }

    public String getProvince() {
        return mNearest.province;
    }

    public String getCity() {
        return mNearest.city;
    }

    public String getCityCode() {
        return mNearest.cityCode;
    }

    public String getDistrict() {
        return mNearest.district;
    }

    public String getAdCode() {
        return mNearest.adCode;
    }

    /** The region of the nearest place, written out. */
    public String getFormatAddress() {
        return mNearest.province + mNearest.city + mNearest.district;
    }

    /** The places within the query's radius, nearest first. */
    public List<PoiItem> getPois() {
        return mPois;
    }
}
