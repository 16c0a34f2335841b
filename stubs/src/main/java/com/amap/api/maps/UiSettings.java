package com.amap.api.maps;

/**
 * Stand-in of AMap's UiSettings (the AMap jars need native code and AMap's servers): the map view
 * stand-in draws no controls.
 */
public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
