/*
 * Keeps the camera and the marker list that each Marker shares, and its TextureMapView calls draw
 * and tap on it. There are no tiles, gestures or animation here: the map is a flat colour, and
 * moveCamera fires both camera callbacks before it returns.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationDevice;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of AMap's map controller (the AMap jars need native code and AMap's servers): keeps the
 * camera and the markers, draws them plainly, fires the listeners on camera moves and taps, and
 * its location layer reports the position of the location device stand-in every second.
 */
public class AMap {
    private static final long LOCATION_INTERVAL = 1000;
    private static final int DEFAULT_ICON_DP = 32;

    private final TextureMapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** AMap opens on Beijing. */
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private Location mMyLocation;

    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            mMyLocation = LocationDevice.locate();
            mView.invalidate();
            if (mOnMyLocationChangeListener != null) {
                mOnMyLocationChangeListener.onMyLocationChange(mMyLocation);
            }
            mHandler.postDelayed(this, LOCATION_INTERVAL);
        }
    };

    AMap(TextureMapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.move.apply(mCamera, mView.getWidth(), mView.getHeight());
        mView.invalidate();
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCamera);
            mOnCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    /** Not animated here: the camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    /** The markers whose point is inside the view, in a new list. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker marker : mMarkers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (point.x >= 0 && point.x <= mView.getWidth() && point.y >= 0 && point.y <= mView.getHeight()) {
                markers.add(marker);
            }
        }
        return markers;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    /** The first fix comes after one interval, as from a real receiver. */
    public void setMyLocationEnabled(boolean enabled) {
        mHandler.removeCallbacks(mLocate);
        if (enabled) {
            mHandler.postDelayed(mLocate, LOCATION_INTERVAL);
        } else {
            // Dropping the fix keeps draw from painting the blue dot until the timer is enabled
            // again.
            mMyLocation = null;
        }
    }

    /** A tap at (x, y): the topmost marker whose icon is there, else the map. */
    void tap(int x, int y) {
        Projection projection = getProjection();
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            if (iconBounds(marker, projection).contains(x, y)) {
                if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    mView.invalidate();
                }
                return;
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    void draw(Canvas canvas) {
        float density = mView.getResources().getDisplayMetrics().density;
        // A flat colour in place of map tiles.
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = getProjection();
        mPaint.setTextSize(14 * density);
        for (Marker marker : mMarkers) {
            Rect bounds = iconBounds(marker, projection);
            Bitmap icon = icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, null);
            } else {
                // With no icon a marker is a red dot, not a pin image: a third of the 32 dp box
                // wide, so at density 1 the radius is 32 / 3, about 10.7 px.
                mPaint.setColor(0xFFE53935);
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 3f, mPaint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                mPaint.setColor(Color.DKGRAY);
                // The title is plain text 4 dp above the icon; no info-window bubble or snippet is
                // drawn.
                canvas.drawText(marker.getTitle(), bounds.left, bounds.top - 4 * density, mPaint);
            }
        }
        if (mMyLocation != null && mMyLocationStyle.isMyLocationShowing()) {
            Point me = projection.toScreenLocation(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            mPaint.setColor(0xFF2196F3);
            canvas.drawCircle(me.x, me.y, 6 * density, mPaint);
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
    }

    /** The icon stands on the marker's point, centred. */
    private Rect iconBounds(Marker marker, Projection projection) {
        Point point = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = icon(marker);
        int size = Math.round(DEFAULT_ICON_DP * mView.getResources().getDisplayMetrics().density);
        int width = icon != null ? icon.getWidth() : size;
        int height = icon != null ? icon.getHeight() : size;
        return new Rect(point.x - width / 2, point.y - height, point.x - width / 2 + width, point.y);
    }

    private static Bitmap icon(Marker marker) {
        BitmapDescriptor descriptor = marker.getOptions().getIcon();
        return descriptor != null ? descriptor.getBitmap() : null;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
