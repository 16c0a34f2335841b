package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Working replacement of AMap's PoiSearch (the AMap search jar needs AMap's servers): searches
 * {@link PlaceList} by keyword, type and city, within the bound nearest first, and answers the
 * first page on the main thread with AMap's success code 1000.
 */
public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = mBound == null
                ? PlaceList.find(null, Integer.MAX_VALUE, mQuery::matches)
                : PlaceList.find(mBound.mCenter, mBound.mRadius, mQuery::matches);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(0, Math.min(found.size(), mQuery.mPageSize))));
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    public static class Query {
        private final String mKeyword;
        private final String mTypes;
        private final String mCity;
        private boolean mCityLimit;
        private int mPageSize = 20;

        /** The city is a name, a city code or an adcode; types are type codes joined by '|'. */
        public Query(String keyword, String types, String city) {
            mKeyword = keyword;
            mTypes = types;
            mCity = city;
        }

        public void setCityLimit(boolean cityLimit) {
            mCityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        /** A type code ending in zeros stands for its whole kind: 050000 takes 050100. */
        boolean matches(PlaceList.Place place) {
            if (mCityLimit && !isEmpty(mCity) && !mCity.equals(place.city)
                    && !mCity.equals(place.cityCode) && !mCity.equals(place.adCode)) {
                return false;
            }
            if (!isEmpty(mKeyword) && !place.name.contains(mKeyword) && !place.address.contains(mKeyword)) {
                return false;
            }
            if (isEmpty(mTypes)) {
                return true;
            }
            for (String type : mTypes.split("\\|")) {
                if (place.typeCode.startsWith(type.replaceAll("(00)+$", ""))) {
                    return true;
                }
            }
            return false;
        }

        private static boolean isEmpty(String text) {
            return text == null || text.isEmpty();
        }
    }

    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
