/*
 * Serializable WeChat profile that callers build with setters and place in
 * RequestWalletAccountBody. Only openid and unionid have getters, so the other fields are read
 * only by reflection-based serialization.
 */
package com.mivilio.domain.wallet;

import java.io.Serializable;

/**
 * 微信授权得到的用户信息
 */
public class WxUser implements Serializable {
    /**
     * One of the two ids with a getter, so code outside this class can read it back.
     */
    private String openid;
    private String unionid;
    private String nickName;
    /**
     * Kept as a string, so whatever form the caller passes is kept unchanged.
     */
    private String gender;
    private String city;
    private String province;
    private String country;
    private String language;
    private String avatarUrl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
