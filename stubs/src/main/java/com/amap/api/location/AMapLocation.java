package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in of AMap's AMapLocation (the AMap location jar needs AMap's servers): a fix of the
 * location device stand-in with its address.
 */
public class AMapLocation extends Location {
    int errorCode;
    String address;
    String province;
    String city;
    String cityCode;
    String district;
    String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
