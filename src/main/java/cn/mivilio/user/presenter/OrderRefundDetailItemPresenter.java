/*
 * Builds, without any network call, the timeline rows for a refund detail screen from an order or
 * an exchange coupon, and passes the list to the view. Each row is a RefundDetailItem of title,
 * time text and note. For an order, the list always starts with a submitted row and a
 * refund-reason or cancellation row. It may then add a refunding row and a refund-success row,
 * depending on pay and order status. For a coupon, the submitted row comes first, and the other
 * rows are added only when the buy status is REFUND.
 */
package cn.mivilio.user.presenter;

import android.text.TextUtils;

import cn.mivilio.user.modules.order.PayType;
import cn.mivilio.user.presenter.contract.OrderRefundDetailItemContract;

import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderStatus;
import com.mivilio.domain.order.PayStatus;
import com.mivilio.domain.refund.RefundDetailItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功    能：将订单数据转化为适合视图展示的Item
 */

public class OrderRefundDetailItemPresenter implements OrderRefundDetailItemContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; both build methods return early while it is null.
     */
    OrderRefundDetailItemContract.View mView;

    @Inject
    public OrderRefundDetailItemPresenter() {
    }

    @Override
    public void getOrderRefundDetailItems(OrderEntity orderEntity) {
        if (mView == null) return;

        List<RefundDetailItem> mItems = new ArrayList<>();
        // Concatenating with "" turns a null time into the text "null" instead of throwing.
        RefundDetailItem submit = new RefundDetailItem("订单已提交", "" + orderEntity.getOrderTime(),
                "请耐心等待商家确认");
        RefundDetailItem refundForComment;
        // Order status REFUND selects the refund-reason row, built from the refund time and reason
        // as they are; any other status is shown as a cancellation.
        if (OrderStatus.REFUND.getKey().equals(orderEntity.getOrderStatus())) {
            refundForComment = new RefundDetailItem(
                    "退款原因",
                    orderEntity.getRefundTime(),
                    orderEntity.getRefundReason());
        } else {
            refundForComment = new RefundDetailItem(
                    "订单取消",
                    "" + orderEntity.getCancelTime(),
                    "" + orderEntity.getCancelReason());
        }
        mItems.add(submit);
        mItems.add(refundForComment);
        // Pay status REFUND or REFUNDED adds a refunding row dated refundTime1. This happens only
        // when refundTimeFinal is non-empty, because that time is quoted in the note as the
        // automatic-approval deadline.
        if (PayStatus.REFUND.getKey().equals(orderEntity.getPayStatus()) || PayStatus.REFUNDED.getKey().equals(orderEntity.getPayStatus())) {
            if (!TextUtils.isEmpty(orderEntity.getRefundTimeFinal())) {
                RefundDetailItem refunding = new RefundDetailItem(
                        "退款中",
                        "" + orderEntity.getRefundTime1(),
                        "您的退款正在审核，请耐心等待," +
                                "如果商家不处理," +
                                "系统将在" +
                                orderEntity.getRefundTimeFinal() +
                                "同意退款");
                mItems.add(refunding);
            }
        } else if (PayStatus.REFUND.getKey().equals(orderEntity.getOrderStatus())) {
            if (!TextUtils.isEmpty(orderEntity.getRefundTimeFinal())) {
                RefundDetailItem refunding = new RefundDetailItem(
                        "退款中",
                        "",
                        "您的退款正在审核，请耐心等待," +
                                "如果商家不处理," +
                                "系统将在" +
                                orderEntity.getRefundTimeFinal() +
                                "同意退款");
                mItems.add(refunding);
            }
        }

        // Only REFUNDED adds the success row, so REFUND alone stops at the refunding row. For
        // example, pay status REFUNDED with refundTimeFinal set gives four rows: submitted, reason
        // or cancel, refunding and success.
        if (PayStatus.REFUNDED.getKey().equals(orderEntity.getPayStatus())) {
            RefundDetailItem finish;
            String tipMsg;
            // Balance payments say the money is back in the balance, and any other pay type gets
            // the original-route note with its three-working-day wait; getPayType must not be null
            // here.
            if (orderEntity.getPayType().equals(PayType.Balance.getVal())) {
                tipMsg = "您的退款已经退到余额中";
            } else {
                tipMsg = "您的退款将在3个工作日内原路退还至支付账号中，请您耐心等待！";
            }
            finish = new RefundDetailItem(
                    "退款成功",
                    "" + orderEntity.getRefundTime2(),
                    tipMsg);
            mItems.add(finish);
        }
        mView.getOrderRefundDetailItemsSuccess(mItems);
    }

    @Override
    public void getCouponRefundDetailsItems(ExchangeCouponEntity exchangeCouponEntity) {
        if (mView == null) return;

        List<RefundDetailItem> mItems = new ArrayList<>();
        // The coupon's submitted row is dated with refundTime1, the same time used for the
        // refunding row below.
        RefundDetailItem submit = new RefundDetailItem("已提交",
                "" + exchangeCouponEntity.getRefundTime1(),
                "请耐心等待商家确认");
        RefundDetailItem refundForComment = null;
        RefundDetailItem refunding = null;
        RefundDetailItem finish = null;
        mItems.add(submit);
        // Only REFUND adds rows, and any other buy status leaves just the submitted row; switching
        // on a null status would throw.
        switch (exchangeCouponEntity.getBuyStatus()) {
            case REFUND:
                // The reason row is dated refundTime2, the same time the success row shows.
                refundForComment = new RefundDetailItem(
                        "退款原因",
                        exchangeCouponEntity.getRefundTime2(),
                        exchangeCouponEntity.getRefundReason());
                mItems.add(refundForComment);
                // Each later row appears only when its time is non-null; for example, refundTime1
                // set and refundTime2 null gives submitted, reason and refunding.
                if (exchangeCouponEntity.getRefundTime1() != null) {
                    refunding = new RefundDetailItem(
                            "退款中",
                            exchangeCouponEntity.getRefundTime1(),
                            "您的退款正在审核，请耐心等待");
                    mItems.add(refunding);
                }
                if (exchangeCouponEntity.getRefundTime2() != null) {
                    String tipMsg;
                    // Same balance-versus-original-route choice as for orders.
                    if (exchangeCouponEntity.getPayType().equals(PayType.Balance.getVal())) {
                        tipMsg = "您的退款已经退到余额中";
                    } else {
                        tipMsg = "您的退款将在3个工作日内原路退还至支付账号中，请您耐心等待！";
                    }
                    finish = new RefundDetailItem(
                            "退款成功",
                            "" + exchangeCouponEntity.getRefundTime2(),
                            tipMsg);
                    mItems.add(finish);
                }
                break;
        }
        // Coupon rows are delivered through the same view callback as order rows.
        mView.getOrderRefundDetailItemsSuccess(mItems);
    }

    @Override
    public void takeView(OrderRefundDetailItemContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
