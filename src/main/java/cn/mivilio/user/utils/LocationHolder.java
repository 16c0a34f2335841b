/*
 * Stores the latest AMap location fix in an injected singleton and derives values from it on
 * demand. Each instance getter checks mMapLocation first and returns null until setMapLocation has
 * been called, so callers must handle null before the first fix.
 */
package cn.mivilio.user.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.mivilio.domain.city.City;
import com.mivilio.domain.city.LocatedCity;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 最近一次定位成功的结果；定位前各 getter 返回 null
 */
@Singleton
public class LocationHolder {

    private AMapLocation mMapLocation;

    @Inject
    public LocationHolder() {
    }

    public void setMapLocation(AMapLocation mapLocation) {
        mMapLocation = mapLocation;
    }

    /**
     * "纬度,经度"，各保留6位小数，与 StoreInfoEntity.location 相同
     */
    public String getLatlng() {
        // Delegates to the static overload through a freshly built LatLng.
        return mMapLocation == null ? null : getLatlng(getLatLng());
    }

    public static String getLatlng(LatLng latLng) {
        // Locale.CHINA keeps '.' as the decimal point, so 30.5 and 114.25 format as
        // "30.500000,114.250000".
        return String.format(Locale.CHINA, "%.6f,%.6f", latLng.latitude, latLng.longitude);
    }

    public LatLng getLatLng() {
        return mMapLocation == null ? null : new LatLng(mMapLocation.getLatitude(), mMapLocation.getLongitude());
    }

    public String getAdCode() {
        return mMapLocation == null ? null : mMapLocation.getAdCode();
    }

    /**
     * 定位所在城市，center 为 "经度,纬度"（与城市列表相同）
     */
    public City getLocatedCity() {
        if (mMapLocation == null) {
            return null;
        }
        // The center string puts longitude first, the reverse of getLatlng, to match the city list
        // format.
        LocatedCity city = new LocatedCity(mMapLocation.getCity(), mMapLocation.getProvince(), mMapLocation.getAdCode(),
                mMapLocation.getLongitude() + "," + mMapLocation.getLatitude());
        city.setLocateState(132);
        return city;
    }
}
