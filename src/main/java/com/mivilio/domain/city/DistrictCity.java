/*
 * City whose pinyin is fixed to 区县, so getSection returns "区县".
 */
package com.mivilio.domain.city;

/**
 * desc   : 行政区域City
 */

public class DistrictCity extends City {

    public DistrictCity(String name, String province, String adcode) {
        super(name, province, "区县", adcode, "");
    }
}
