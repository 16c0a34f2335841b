/*
 * Serializable group of one shop's coupons that share a single CouponType. With no setters, it is
 * filled only by reflection.
 */
package com.mivilio.domain.store;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.CouponType;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺的一组券
 */
public class ShopCouponEntity implements Serializable {
    private CouponType type;
    private List<CouponEntity> cardList;

    public CouponType getType() {
        return type;
    }

    public List<CouponEntity> getCardList() {
        return cardList;
    }
}
