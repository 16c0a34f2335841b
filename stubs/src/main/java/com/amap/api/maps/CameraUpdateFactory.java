/*
 * Moves are worked out only when AMap applies them, against the view's size. A view that is not
 * wider and taller than twice the padding, such as an unlaid-out 0×0 one, only gets centred.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in of AMap's CameraUpdateFactory (the AMap jars need native code and AMap's servers).
 */
public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 19;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, width, height) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    /** Centres the bounds at the highest zoom that shows them inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, width, height) -> {
            double west = Projection.x(bounds.southwest), east = Projection.x(bounds.northeast);
            double north = Projection.y(bounds.northeast), south = Projection.y(bounds.southwest);
            LatLng centre = Projection.fromWorld((west + east) / 2, (north + south) / 2);
            if (width <= 2 * padding || height <= 2 * padding) {
                return new CameraPosition(centre, from.zoom, from.tilt, from.bearing);
            }
            double scale = Math.min((width - 2.0 * padding) / ((east - west) * 256),
                    (height - 2.0 * padding) / ((south - north) * 256));
            float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
            return new CameraPosition(centre, zoom, from.tilt, from.bearing);
        });
    }
}
