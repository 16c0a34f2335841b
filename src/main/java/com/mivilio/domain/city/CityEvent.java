/*
 * Wraps a single City in a public field so it travels as one object.
 */
package com.mivilio.domain.city;

public class CityEvent {
    public City mCity;

    public CityEvent(City city) {
        mCity = city;
    }
}
