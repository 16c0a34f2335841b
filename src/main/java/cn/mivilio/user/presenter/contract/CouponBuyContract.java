/*
 * Pairs a Presenter that buys with a count, a card id and an int pay type with a View that
 * receives an ExchangeCouponEntity through bugCardSuccess.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.coupon.ExchangeCouponEntity;

public interface CouponBuyContract {

    interface View extends BaseView {

        void bugCardSuccess(ExchangeCouponEntity exchangeCoupon);

    }

    interface Presenter extends BasePresenter<View> {

        void buyCard(int buyCount, int cardId, int payType);

    }

}
