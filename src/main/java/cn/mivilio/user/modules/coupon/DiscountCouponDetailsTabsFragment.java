/*
 * Holds the coupon detail pages of one shop as swipeable tabs. initView attaches both presenters,
 * links the TabLayout to the ViewPager and, when arguments exist, asks the list presenter for the
 * shop's coupons. The list comes back through getCouponListSuccess and is handed to the tabs
 * presenter, whose contract delivers tab models to setTabs. setTabs installs a pager adapter over
 * those models and jumps to the requested position, and onDestroy detaches both presenters.
 */
package cn.mivilio.user.modules.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.mivilio.base.adapter.AppFragmentStatePagerAdapter;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CouponDetailsTabsContract;
import cn.mivilio.user.presenter.contract.DiscountCouponListContract;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.CouponTabsModel;

import java.util.List;

import javax.inject.Inject;

public class DiscountCouponDetailsTabsFragment extends BaseFragment implements DiscountCouponListContract.View, CouponDetailsTabsContract.View {

    /**
     * Both presenters are package-private because
     * DiscountCouponDetailsTabsFragment_MembersInjector assigns them directly.
     */
    @Inject
    DiscountCouponListContract.Presenter mDiscountCouponListPresenter;
    @Inject
    CouponDetailsTabsContract.Presenter mCouponDetailsTabsPresenter;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private int shopId;
    /**
     * This is the index of the tab to open first. It is 0 unless the arguments give another value,
     * and it is applied only once setTabs runs.
     */
    private int position = 0;

    public static DiscountCouponDetailsTabsFragment newInstance(int shopId, int position) {
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        args.putInt("position", position);

        DiscountCouponDetailsTabsFragment fragment = new DiscountCouponDetailsTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }


    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_discount_coupon_details_tabs;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mDiscountCouponListPresenter.takeView(this);
        mCouponDetailsTabsPresenter.takeView(this);

        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);
        mTabLayout.setupWithViewPager(mViewPager);

        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
            position = getArguments().getInt("position");
            // Without arguments no request is made, so the pager is never given an adapter and no
            // tabs appear.
            mDiscountCouponListPresenter.getCouponList(shopId);
        }
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void getCouponListSuccess(List<CouponEntity> couponList) {
        // The raw coupon list is not shown here; the tabs presenter turns it into the models that
        // setTabs receives.
        mCouponDetailsTabsPresenter.getCouponDetailsTabs(couponList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters were attached in initView and are released here, after the base class has
        // finished its own teardown.
        mDiscountCouponListPresenter.dropView();
        mCouponDetailsTabsPresenter.dropView();
    }

    @Override
    public void setTabs(final List<CouponTabsModel> couponTabsModels) {
        // Pages use the child fragment manager, so each page's getParentFragment is this fragment;
        // DiscountCouponDetailsFragment relies on that to start its map, login and order screens.
        mViewPager.setAdapter(new AppFragmentStatePagerAdapter<CouponTabsModel>(getChildFragmentManager(), couponTabsModels) {
            @Override
            public Fragment createItem(int position) {
                // Inside the adapter, position is the page parameter, which shadows the field of
                // the same name; each tab title is the name of that tab's coupon.
                return couponTabsModels.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return couponTabsModels.get(position).getCouponEntity().getName();
            }
        });
        // Here position refers to the field, and false switches pages without a scroll animation.
        mViewPager.setCurrentItem(position, false);
    }
}
