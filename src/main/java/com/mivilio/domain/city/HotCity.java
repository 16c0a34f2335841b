/*
 * City whose pinyin is fixed to 热门城市, so getSection returns that whole string as its section.
 */
package com.mivilio.domain.city;

public class HotCity extends City {

    public HotCity(String name, String province, String adcode, String center) {
        super(name, province, "热门城市", adcode, center);
    }

    public HotCity(String name, String province, String adcode) {
        super(name, province, "热门城市", adcode, null);
    }
}
