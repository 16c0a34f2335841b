package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in of AMap's BitmapDescriptor (the AMap jars need native code and AMap's servers): the
 * picture of a marker.
 */
public final class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
