/*
 * Pairs a coupon entity with an Android support-library Fragment in one holder. The constructor
 * takes both, and the getters and setters read or replace each reference as given.
 */
package com.mivilio.domain.coupon;

import android.support.v4.app.Fragment;

public class CouponTabsModel {

    private CouponEntity mCouponEntity;
    private Fragment mFragment;

    public CouponTabsModel(CouponEntity couponEntity, Fragment fragment) {
        mCouponEntity = couponEntity;
        mFragment = fragment;
    }

    public CouponEntity getCouponEntity() {
        return mCouponEntity;
    }

    public void setCouponEntity(CouponEntity couponEntity) {
        mCouponEntity = couponEntity;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }
}
