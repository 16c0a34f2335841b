/*
 * Pairs a payment View, which exposes its Activity and has success and failure callbacks, with a
 * Presenter that pays an order or a coupon record by id, PayType and pay password; PayBusiness,
 * the type the success callback takes, has two constants.
 */
package cn.mivilio.user.presenter.contract;

import android.app.Activity;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;
import cn.mivilio.user.modules.order.PayType;

public interface OrderPayContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void payOrderSuccess(PayBusiness payBusiness);
        void payOrderFails(String msg);
        Activity getActivity();
    }

    //提供者接口
    interface Presenter extends BasePresenter<OrderPayContract.View> {
        //支付订单
        void payOrder(int orderId, PayType payType, String payPassword);
        //支付优惠券
        void payCoupon(int couponRecordId, PayType payType, String payPassword);
    }

    enum PayBusiness {
        ORDER, COUPON;
    }
}
