/*
 * Read-only coupon record: identity and shop, type, texts and picture, current and original price,
 * number sold, per-use limit, validity times as strings, usable weekdays, package contents and
 * product pictures, plus the shop itself.
 */
package com.mivilio.domain.coupon;

import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class CouponEntity implements Serializable {
    private int id;
    private int shopId;
    private CouponType cardType;
    private String name;
    private String description;
    private String pictureUrl;
    private double price;
    /**
     * Subtracting price from this with Utils.subDouble gives an exact difference: 59.9 - 39.9
     * yields 20.0 there.
     */
    private double originalPrice;
    // 已售
    private int saled;
    // 单次最多可用张数
    private int maxUseNumber;
    private String startTime;
    private String endTime;
    /**
     * startTime, endTime and validTime are kept as text; nothing here parses or compares them.
     */
    private String validTime;
    // 可用日期
    private List<Week> ableUseDateList;
    // 套餐内容
    private List<CouponProductEntity> cardSpecList;
    private List<String> productPictureUrlList;
    /**
     * Serializing a coupon also writes every non-null nested object, so StoreInfoEntity, Week and
     * CouponProductEntity must be Serializable or writeObject throws NotSerializableException.
     */
    private StoreInfoEntity shopInfo;

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public CouponType getCardType() {
        return cardType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getSaled() {
        return saled;
    }

    public int getMaxUseNumber() {
        return maxUseNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public List<Week> getAbleUseDateList() {
        return ableUseDateList;
    }

    public List<CouponProductEntity> getCardSpecList() {
        return cardSpecList;
    }

    public List<String> getProductPictureUrlList() {
        return productPictureUrlList;
    }

    public StoreInfoEntity getShopInfo() {
        return shopInfo;
    }
}
