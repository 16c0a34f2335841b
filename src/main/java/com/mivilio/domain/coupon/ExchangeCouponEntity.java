/*
 * Serializable record of one coupon purchase: price, quantity, purchase and refund details, the
 * buyer, store, coupon definition and per-code detail list. Each field is read and written through
 * a plain getter and setter, with no validation or derived state.
 */
package com.mivilio.domain.coupon;

import com.mivilio.domain.account.UserEntity;
import com.mivilio.domain.comment.CommentEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class ExchangeCouponEntity implements Serializable {
    private int id;
    private String cardName;
    /**
     * Stored as a float, so amounts are binary approximations; 0.1f, for example, is not exactly
     * one tenth.
     */
    private float fee;
    private CouponType cardType;
    private String number;
    /**
     * Defaults to 0; nothing here ties it to the size of detailList.
     */
    private int quantity;
    private String refundReason;
    /**
     * Both refund times are strings stored as given; no format is parsed or checked here.
     */
    private String refundTime1;
    private String refundTime2;
    private CouponPayStatus buyStatus;
    /**
     * Kept separately from the comment field; setComment does not change it, so callers must keep
     * the two consistent.
     */
    private boolean commented;

    public CommentEntity getComment() {
        return comment;
    }

    public void setComment(CommentEntity comment) {
        this.comment = comment;
    }

    /**
     * Declared after its accessors, which Java permits; it stays null until set.
     */
    private CommentEntity comment;
    private String payType;
    private String buyTime;


    /**
     * Null until setDetailList is called; the getter returns the same list reference, so changes
     * made through it show here.
     */
    private List<CouponCodeEntity> detailList;

    private String useTime;

    private UserEntity user;
    private StoreInfoEntity shop;
    private CouponEntity card;

    public boolean isCommented() {
        return commented;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }


    public CouponEntity getCard() {
        return card;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }

    public void setShop(StoreInfoEntity shop) {
        this.shop = shop;
    }

    public void setCard(CouponEntity card) {
        this.card = card;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }



    public CouponType getCardType() {
        return cardType;
    }

    public void setCardType(CouponType cardType) {
        this.cardType = cardType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }



    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public CouponPayStatus getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(CouponPayStatus buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }



    public List<CouponCodeEntity> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CouponCodeEntity> detailList) {
        this.detailList = detailList;
    }

    public String getRefundTime1() {
        return refundTime1;
    }

    public void setRefundTime1(String refundTime1) {
        this.refundTime1 = refundTime1;
    }

    public String getRefundTime2() {
        return refundTime2;
    }

    public void setRefundTime2(String refundTime2) {
        this.refundTime2 = refundTime2;
    }

    /**
     * Prints only id, cardName, fee, useTime and user; user uses its own toString, and a null
     * reference prints as "null".
     */
    @Override
    public String toString() {
        return "ExchangeCouponEntity{" +
                "id=" + id +
                ", cardName='" + cardName + '\'' +
                ", fee=" + fee +
                ", useTime='" + useTime + '\'' +
                ", user=" + user +
                '}';
    }
}
