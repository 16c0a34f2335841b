/*
 * Serializable user record read mostly through getters; code here can set only the nickname,
 * avatar id and URL, mobile and gender. Identity is the int id alone: equals and hashCode ignore
 * every other field. A stale copy and a refreshed copy of the same user therefore match each other
 * in lists and in hash-based collections.
 */
package com.mivilio.domain.account;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserEntity implements Serializable {
    private int id;
    private String nickname;
    // 头像的媒体ID，修改头像时提交
    private String headId;
    private String headUrl;
    private String mobile;
    private String gender;
    private String realname;
    // 注册时间
    private String regTime;
    // 钱包余额
    private double balance;
    private boolean hasPayPassword;
    // 兑换点数
    private int exchangeValue;
    // 幸运值
    private int luckyValue;
    private int luckyPoint;
    // 免单次数
    private int winnerCount;
    // 提现手续费率
    private String userRaxRate;
    // 与我的距离（公里）
    private double distance;
    private int defaultWaterShopId;
    private int defaultCoalgasShopId;
    // 转赠分享链接
    private String appPresentLink;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRealname() {
        return realname;
    }

    public String getRegTime() {
        return regTime;
    }

    public double getBalance() {
        return balance;
    }

    public boolean isHasPayPassword() {
        return hasPayPassword;
    }

    public int getExchangeValue() {
        return exchangeValue;
    }

    public int getLuckyValue() {
        return luckyValue;
    }

    public int getLuckyPoint() {
        return luckyPoint;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    /**
     * Returns the rate as text, so callers must parse it before any arithmetic.
     */
    public String getUserRaxRate() {
        return userRaxRate;
    }

    public double getDistance() {
        return distance;
    }

    public int getDefaultWaterShopId() {
        return defaultWaterShopId;
    }

    public int getDefaultCoalgasShopId() {
        return defaultCoalgasShopId;
    }

    public String getAppPresentLink() {
        return appPresentLink;
    }

    /** One user is one id: the free-meal room tells newcomers from those already in its list by it. */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) is false; any object of this class or a
        // subclass that has the same id counts as equal.
        return o instanceof UserEntity && ((UserEntity) o).id == id;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: users with id 7 and different nicknames both hash to 7 and are found
        // as the same key. Every user left at the default id 0 equals every other such user.
        return id;
    }
}
