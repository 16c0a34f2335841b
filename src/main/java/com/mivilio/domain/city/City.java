/*
 * Plain serializable model of a city: name, province, codes and a center string, plus two derived
 * values. getSection turns the pinyin into a list header, and getLatLng reformats center into two
 * size-ordered six-decimal numbers. The subclasses in this package get special headers by passing
 * fixed Chinese labels as pinyin.
 */
package com.mivilio.domain.city;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class City implements Serializable {

    /**
     *   # 表示定位的情况
     *    123  正在定位
     *    132  定位成功
     *    321  定位失败
     * */

    private int locateState;//定位城市的状态
    private String id;//id
    private String name;//城市名称
    private String pinyin;//拼音
    private String province;//省份
    private String adcode;//城市编码
    private String center;//城市经纬度
    private boolean isShowSection;//Section是否显示
    private String cityId;//城市id
    private String provinceId;//省份id
    private String level;//城市等级

    /**
     * Returns this city's header: "#" when pinyin is null or empty, the uppercased first letter
     * when pinyin starts with an ASCII letter (pinyin "beijing" gives "B"), and the whole pinyin
     * when it starts with 定, 热 or 区, so "热门城市" stays "热门城市". Any other first character also gives
     * "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)){
            return "#";
        }
        String firstChar = pinyin.substring(0,1);
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        Matcher matcher = pattern.matcher(firstChar);
        if (matcher.matches()){
            return firstChar.toUpperCase();
        }else if(TextUtils.equals(firstChar,"定") || TextUtils.equals(firstChar,"热") || TextUtils.equals(firstChar,"区")){
            return pinyin;
        }else {
            return "#";
        }
    }

    /**
     * 构造器
     */
    public City() {}

    public City(String name, String province, String pinyin, String adcode, String center, boolean isShowSection) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.adcode = adcode;
        this.center = center;
        this.isShowSection = isShowSection;
    }

    /**
     * Unlike the constructor above, this leaves isShowSection false; both constructors leave
     * locateState 0 and the id, cityId, provinceId and level fields null.
     */
    public City(String name, String province, String pinyin, String adcode, String center) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.adcode = adcode;
        this.center = center;
    }

    public int getLocateState() {
        return locateState;
    }

    public void setLocateState(int locateState) {
        this.locateState = locateState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAdcode() {
        return adcode;
    }

    public boolean isShowSection() {
        return isShowSection;
    }

    public void setShowSection(boolean showSection) {
        isShowSection = showSection;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * String concatenation turns a null name into the text "null" instead of throwing.
     */
    @Override
    public String toString() {
        return ""+name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Requires center to be non-null with at least two comma-separated numbers, otherwise split or
     * parseFloat throws. The two values are ordered by size, not by position, so "116.4,39.9" and
     * "39.9,116.4" both give "39.900000,116.400000".
     */
    public String getLatLng() {
        String[] split = center.split(",");
        float a = Float.parseFloat(split[1]);
        float b = Float.parseFloat(split[0]);

        float min = Math.min(a, b);
        float max = Math.max(a, b);
        // Locale.CHINA keeps the decimal separator a dot whatever the device locale is.
        String mins = String.format(Locale.CHINA, "%.6f",min);//保留6位小数，尾部不足0补零
        String maxs = String.format(Locale.CHINA, "%.6f",max);//保留6位小数，尾部不足0补零
        return mins+","+maxs;
    }

}
