/*
 * Records one user's entry in a free-meal offer: ids linking user, offer, room and shop, whether
 * the user won, a code and time, activation and exchange states, and the related user, offer,
 * product, shop and Present objects. The status fields are plain strings, not ActiveStatus or
 * ExchangeStatus values, so nothing here restricts them to the values those enums define. All
 * references start null and are filled only through setters. toString leaves out code, present and
 * source.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;

public class FreeMealRecordEntity implements Serializable {
    // ID
    private int id;
    //免餐ID
    private int freemealId;
    //用户ID
    private int userId;
    /**
     * Id of the room entered; a bare int, so 0 when never set.
     */
    private int roomId;
    //店铺ID
    private int shopId;

    //是否中奖
    private boolean winner;
    //是否允许在线兑换
    private boolean allowOnline;

    /**
     * Entry code string; it is not printed by toString, unlike most other fields.
     */
    private String code;
    //免餐时间（房间时间+第几号码）
    private String time;
    //激活状态
    private String activeStatus;
    //兑换状态
    private String exchangeStatus;
    //兑换类型
    private String exchangeType;
    //有效期
    private String validTime;
    //激活时间
    private String activeTime;
    //兑换时间
    private String exchangeTime;
    //	免单用户
    private UserEntity user;
    //	免餐信息
    private FreeMealEntity freemeal;
    //	免餐产品
    private ProductEntity freemealProduct;
    //	店铺
    private StoreInfoEntity shop;

    /**
     * Returns the Present object, which stays null until setPresent is called; its field is
     * declared just below.
     */
    public Present getPresent() {
        return present;
    }

    public void setPresent(Present present) {
        this.present = present;
    }

    private Present present;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFreemealId() {
        return freemealId;
    }

    public void setFreemealId(int freemealId) {
        this.freemealId = freemealId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * False for a newly built record until setWinner(true) is called.
     */
    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    /**
     * Accessor names spell allowOnLine with a capital L, so bean-style tools see the property
     * under that spelling and not the field's allowOnline.
     */
    public boolean isAllowOnLine() {
        return allowOnline;
    }

    public void setAllowOnLine(boolean allowOnLine) {
        this.allowOnline = allowOnLine;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * Nested offer held by reference; toString prints it in full, so the output grows with
     * FreeMealEntity.toString.
     */
    public FreeMealEntity getFreemeal() {
        return freemeal;
    }

    public void setFreemeal(FreeMealEntity freemeal) {
        this.freemeal = freemeal;
    }

    public ProductEntity getFreemealProduct() {
        return freemealProduct;
    }

    public void setFreemealProduct(ProductEntity freemealProduct) {
        this.freemealProduct = freemealProduct;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }

    public void setShop(StoreInfoEntity shop) {
        this.shop = shop;
    }


    private String source;


    /**
     * Omits code, present and source; a null user, offer, product or shop prints as null.
     */
    @Override
    public String toString() {
        return "FreeMealRecordEntity{" +
                "id=" + id +
                ", freemealId=" + freemealId +
                ", userId=" + userId +
                ", roomId=" + roomId +
                ", shopId=" + shopId +
                ", winner=" + winner +
                ", allowOnLine=" + allowOnline +
                ", time='" + time + '\'' +
                ", activeStatus='" + activeStatus + '\'' +
                ", exchangeStatus='" + exchangeStatus + '\'' +
                ", exchangeType='" + exchangeType + '\'' +
                ", validTime='" + validTime + '\'' +
                ", activeTime='" + activeTime + '\'' +
                ", exchangeTime='" + exchangeTime + '\'' +
                ", user=" + user +
                ", freemeal=" + freemeal +
                ", freemealProduct=" + freemealProduct +
                ", shop=" + shop +
                '}';
    }
}
