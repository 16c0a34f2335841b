package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in of AMap's Projection (the AMap jars need native code and AMap's servers): Web Mercator
 * between points and the pixels of the map view, 256 px for the world at zoom 0.
 */
public final class Projection {
    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng point) {
        double world = worldSize(mCamera.zoom);
        return new Point((int) Math.round(mWidth / 2.0 + (x(point) - x(mCamera.target)) * world),
                (int) Math.round(mHeight / 2.0 + (y(point) - y(mCamera.target)) * world));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize(mCamera.zoom);
        double x = x(mCamera.target) + (point.x - mWidth / 2.0) / world;
        double y = y(mCamera.target) + (point.y - mHeight / 2.0) / world;
        return fromWorld(x, y);
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** Share of the world's width, 0 at 180°W. */
    static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** Share of the world's height, 0 at the top. */
    static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
