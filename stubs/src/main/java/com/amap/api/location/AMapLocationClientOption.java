package com.amap.api.location;

/**
 * Stand-in of AMap's AMapLocationClientOption (the AMap location jar needs AMap's servers). The
 * location device stand-in always answers at once with its address, so only once-or-repeat
 * matters.
 */
public class AMapLocationClientOption {
    private static final long INTERVAL = 2000;

    private boolean mOnceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        mOnceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public long getInterval() {
        return INTERVAL;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
