/*
 * Supplies a fixed list of ten coupon refund reason strings to the attached view without any
 * network call. takeView stores the view, and getCouponRefundReasonList builds the list and hands
 * it over synchronously. dropView clears the reference, so later requests do nothing.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.presenter.contract.CouponRefundReasonListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponRefundReasonListPresenter implements CouponRefundReasonListContract.Presenter {

    private CouponRefundReasonListContract.View mView;

    @Inject
    public CouponRefundReasonListPresenter() {
    }

    @Override
    public void getCouponRefundReasonList() {
        if (mView == null) {
            return;
        }

        // A new list is built on every call, so changes the view makes to it never carry into
        // later calls.
        List<String> list = new ArrayList<>();
        list.add("买多了/买错了");
        list.add("商家说可以现金/刷卡付款来享受团购折扣");
        list.add("计划有变，没时间消费");
        list.add("预约不到");
        list.add("评分不好");
        list.add("后悔了，不想要");
        list.add("商家不接受团购");
        list.add("去过了，不太满意");
        list.add("卡券已过期");
        list.add("其他");

        mView.getCouponRefundReasonSuccess(list);

    }

    @Override
    public void takeView(CouponRefundReasonListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
