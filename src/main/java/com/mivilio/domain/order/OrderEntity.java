/*
 * Order record holding the shop, goods, delivery contact, order type and booking time, coupon,
 * fees, statuses, and cancel, refund and comment details. Setters exist only for shop id, goods,
 * address id, order type, booking time, remark and coupon id, so these are the only fields code
 * here can fill; fees, statuses and times are read-only. Status and type fields are plain strings
 * and are compared by text, not as enums.
 */
package com.mivilio.domain.order;

import com.mivilio.domain.comment.CommentEntity;
import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {
    private int id;
    // 订单号
    private String number;
    private int shopId;
    /**
     * Serializing an order also serializes this shop and every goods item, so StoreInfoEntity and
     * ProductEntity must be Serializable; CouponEntity and CommentEntity already are.
     */
    private StoreInfoEntity shop;
    private List<ProductEntity> goodsList;
    private int addressId;
    // 收货人
    private String name;
    private String tel;
    private String gender;
    private String address;
    private String address2;
    // 见 OrderType
    private String orderType;
    private String bookTime;
    private String remark;
    // 使用的免餐券ID，0 为不使用
    private int couponId;
    /**
     * couponInfo is the full coupon record and is kept apart from the couponId written through
     * setCouponId; changing one does not update the other.
     */
    private CouponEntity couponInfo;
    // 订单总价
    private double fee;
    /**
     * Money amounts are doubles; Utils.subDouble subtracts them exactly, so 12.3 - 2.1 yields
     * 10.2.
     */
    private double shippingFee;
    private double totalPackageFee;
    // 见 OrderStatus
    private String orderStatus;
    // 见 PayStatus
    private String payStatus;
    private String payType;
    private String orderTime;
    private String cancelTime;
    private String cancelReason;
    // 申请退款时间
    private String refundTime;
    private String refundReason;
    /**
     * refundTime1, refundTime2 and refundTimeFinal are text timestamps like the other times here;
     * nothing in this class orders or parses them.
     */
    private String refundTime1;
    private String refundTime2;
    private String refundTimeFinal;
    /**
     * commented is a separate flag from commentInfo; this class does not keep the two in step.
     */
    private boolean commented;
    private CommentEntity commentInfo;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * shopId and couponId can be set but have no getter, so only serialization or reflection reads
     * them back.
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public StoreInfoEntity getShop() {
        return shop;
    }

    public List<ProductEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ProductEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Takes the key string, not the enum: pass OrderType.BOOK.getKey(), which is "BOOK", or
     * OrderType.GENERAL.getKey().
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public CouponEntity getCouponInfo() {
        return couponInfo;
    }

    public double getFee() {
        return fee;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public double getTotalPackageFee() {
        return totalPackageFee;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTime1() {
        return refundTime1;
    }

    public String getRefundTime2() {
        return refundTime2;
    }

    public String getRefundTimeFinal() {
        return refundTimeFinal;
    }

    public boolean isCommented() {
        return commented;
    }

    public CommentEntity getCommentInfo() {
        return commentInfo;
    }
}
