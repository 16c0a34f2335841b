package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

/**
 * Working replacement of AMap's GeocodeSearch (the AMap search jar needs AMap's servers): reverse
 * geocodes over {@link PlaceList} and answers on the main thread with AMap's success code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int CODE_SUCCESS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        // Any point, however far from the listed places, gets the province, city and district of
        // the nearest one, where AMap would give the point's own region.
        RegeocodeAddress address = new RegeocodeAddress(
                PlaceList.nearest(point.getLatitude(), point.getLongitude()),
                PlaceList.find(point, Math.round(query.getRadius()), place -> true));
        RegeocodeResult result = new RegeocodeResult(query, address);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onRegeocodeSearched(result, CODE_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
