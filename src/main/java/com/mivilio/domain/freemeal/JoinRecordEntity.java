/*
 * Describes one of a user's joined free-meal entries for a record list: ids, validity, exchange
 * and activation strings, an online-exchange flag, the linked offer, shop and product, gift
 * details, and a flag for selecting the entry to gift. Two members share the word present: the
 * present field holds a PresentFreeMealEntity, while the separate isPresent Boolean is a flag read
 * through isPresent(). FreeMealRecordResult groups these entries under a date line.
 */
package com.mivilio.domain.freemeal;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;

public class JoinRecordEntity implements Serializable {
    // ID
    private int id;
    // 免餐ID
    private int freemealId;
    // 用户ID
    private int userId;
    //有效期
    private String validTime;
    //兑换状态
    private String exchangeStatus;
    //激活状态
    private String activeStatus;
    //	是否允许在线兑换
    private boolean allowOnline;
    // 免单券信息
    private FreeMealEntity freemeal;
    // 店铺
    private StoreInfoEntity shop;
    // 免单产品
    private ProductEntity freemealProduct;


    // 赠送免单信息
    private PresentFreeMealEntity present;
    //是否选中赠送
    private boolean isSelected;

    /**
     * Takes a Boolean so null can be stored; isPresent() then reads it as false.
     */
    public void setIsPresent(Boolean present) {
        isPresent = present;
    }

    private Boolean isPresent;

    /**
     * Null and false both give false and only TRUE gives true, which avoids the
     * NullPointerException that unboxing a null Boolean in a plain return would throw.
     */
    public boolean isPresent() {
        return isPresent != null && isPresent;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * A bare int, 0 when unset; toString leaves it out, as it does time, source, code and both
     * flags.
     */
    private int roomId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    //免餐时间（房间时间+第几号码）
    private String time;

    /**
     * Free-form string; this class sets no fixed range of values for it.
     */
    private String source;

    private String code;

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

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public boolean isAllowOnline() {
        return allowOnline;
    }

    public void setAllowOnline(boolean allowOnline) {
        this.allowOnline = allowOnline;
    }

    public FreeMealEntity getFreemeal() {
        return freemeal;
    }

    public void setFreemeal(FreeMealEntity freemeal) {
        this.freemeal = freemeal;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }

    public void setShop(StoreInfoEntity shop) {
        this.shop = shop;
    }


    public ProductEntity getFreemealProduct() {
        return freemealProduct;
    }

    public void setFreemealProduct(ProductEntity freemealProduct) {
        this.freemealProduct = freemealProduct;
    }

    /**
     * Returns the gift details object, distinct from the isPresent() flag; null until set.
     */
    public PresentFreeMealEntity getPresent() {
        return present;
    }

    public void setPresent(PresentFreeMealEntity present) {
        this.present = present;
    }

    /**
     * Defaults to false because the field is a primitive, unlike isPresent.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Prints present through PresentFreeMealEntity.toString and freemeal through
     * FreeMealEntity.toString, so one call can produce a very long line.
     */
    @Override
    public String toString() {
        return "JoinRecordEntity{" +
                "id=" + id +
                ", freemealId=" + freemealId +
                ", userId=" + userId +
                ", validTime='" + validTime + '\'' +
                ", exchangeStatus='" + exchangeStatus + '\'' +
                ", activeStatus='" + activeStatus + '\'' +
                ", allowOnline=" + allowOnline +
                ", freemeal=" + freemeal +
                ", shop=" + shop +
                ", freemealProduct=" + freemealProduct +
                ", present=" + present +
                '}';
    }
}
