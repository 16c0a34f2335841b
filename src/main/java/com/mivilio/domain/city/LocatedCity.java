/*
 * City whose pinyin is fixed to 定位城市, so getSection returns that whole string; the three-argument
 * form leaves center null.
 */
package com.mivilio.domain.city;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String adcode, String center) {
        super(name, province, "定位城市", adcode, center);
    }

    public LocatedCity(String name, String province, String adcode) {
        super(name, province, "定位城市", adcode, null);
    }
}
