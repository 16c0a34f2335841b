/*
 * Hosts the coupon record tabs. It attaches itself to the injected tabs presenter, then asks it
 * for the tabs, and the list pages start new screens on its stack.
 */
package cn.mivilio.user.modules.coupon;

import android.os.Bundle;

import cn.mivilio.base.view.BaseTabsFragment;
import cn.mivilio.user.presenter.contract.TabsContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 卡券记录列表界面
 * </pre>
 */
public class CouponRecordTabsFragment extends BaseTabsFragment implements TabsContract.View {

    @Inject
    TabsContract.Presenter mTabPresenter;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("卡券列表");
        mTabPresenter.takeView(this);
        mTabPresenter.getCouponRecordTabs();
    }
}
