/*
 * Turns a list of coupons into tab models and gives them to the view. Each coupon is paired with a
 * new DiscountCouponDetailsFragment built for it. No network work happens, and the view must be
 * attached first.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.modules.coupon.DiscountCouponDetailsFragment;
import cn.mivilio.user.presenter.contract.CouponDetailsTabsContract;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.CouponTabsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponDetailsTabsPresenter implements CouponDetailsTabsContract.Presenter {

    private CouponDetailsTabsContract.View mView;

    @Inject
    public CouponDetailsTabsPresenter() {
    }

    @Override
    public void takeView(CouponDetailsTabsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getCouponDetailsTabs(List<CouponEntity> list) {
        if (mView == null) return;
        List<CouponTabsModel> couponTabsModels = new ArrayList<>();
        // Order is kept, so tab i shows list element i. An empty list yields no tabs, and a null
        // list throws.
        for (CouponEntity couponEntity : list) {
            couponTabsModels.add(new CouponTabsModel(couponEntity, DiscountCouponDetailsFragment.newInstance(couponEntity)));
        }
        mView.setTabs(couponTabsModels);
    }
}
