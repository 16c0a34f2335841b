package com.amap.api.services.geocoder;

/**
 * Stand-in of AMap's GeocodeResult (the AMap search jar needs AMap's servers): only reverse
 * geocoding is answered here, so no forward result is ever made.
 */
public class GeocodeResult {
}
