package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in of AMap's CameraUpdate (the AMap jars need native code and AMap's servers): a camera move
 * worked out against the map view's size.
 */
public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
