package com.amap.api.location;

import com.amap.api.services.core.PlaceList;

/**
 * Settings of the location device stand-in (not an AMap class): the position it reports, by default
 * 深圳市南山区 (22.540503, 113.934528), or the system properties amap.latitude and amap.longitude. The
 * address is that of the nearest place in {@link PlaceList}.
 */
public final class LocationDevice {
    private static double sLatitude = Double.parseDouble(System.getProperty("amap.latitude", "22.540503"));
    private static double sLongitude = Double.parseDouble(System.getProperty("amap.longitude", "113.934528"));

    private LocationDevice() {
    }

    public static void setPosition(double latitude, double longitude) {
        sLatitude = latitude;
        sLongitude = longitude;
    }

    public static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(sLatitude);
        location.setLongitude(sLongitude);
        PlaceList.Place place = PlaceList.nearest(sLatitude, sLongitude);
        location.province = place.province;
        location.city = place.city;
        location.cityCode = place.cityCode;
        location.district = place.district;
        location.adCode = place.adCode;
        location.address = place.province + place.city + place.district + place.address;
        return location;
    }
}
