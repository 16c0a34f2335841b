package com.amap.api.maps;

/**
 * Stand-in of AMap's AMapOptions (the AMap jars need native code and AMap's servers): the map view
 * stand-in takes no options.
 */
public class AMapOptions {
}
