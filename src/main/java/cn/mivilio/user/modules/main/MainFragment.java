/*
 * Shows the main tab screen: the tab presenter supplies tab models, which become a ViewPager of
 * child fragments linked to a TabLayout with custom tab views. initView binds the presenter and
 * finds the views, processLogic asks for the tabs, and the presenter answers through setTabs;
 * onDestroy unbinds it. Event bus subscriptions switch tabs, and push shop or web screens on top
 * of the tabs.
 */
package cn.mivilio.user.modules.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.TabsContract;

import com.mivilio.domain.home.AdvertAction;
import com.mivilio.domain.home.AdvertEntity;
import com.mivilio.domain.home.PushNotificationEvent;
import com.mivilio.domain.home.SelectedTabsEvent;
import com.mivilio.domain.linked.LinkedShopEvent;
import com.mivilio.domain.push.PushType;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class MainFragment extends BaseFragment implements TabsContract.View {

    @Inject
    TabsContract.Presenter mTabPresenter;
    @Inject
    Handler mHandler;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabsAdapter mTabsAdapter;
    private View mImAlarmBadge;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mTabPresenter.takeView(this);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        // Selects the page at the event's position; each subscription here ends with this
        // fragment's lifecycle.
        RxBus.toObservableAndBindToLifecycle(SelectedTabsEvent.class, this).subscribe(selectedTabsEvent -> {
            mViewPager.setCurrentItem(selectedTabsEvent.position);
        });

        RxBus.toObservableAndBindToLifecycle(PushNotificationEvent.class, this).subscribe(pushNotificationEvent -> {
            JSONObject jsonObject = pushNotificationEvent.mJSONObject;
            // The payload's "type" string picks the case; other types are ignored.
            PushType push = PushType.getPushType(jsonObject.optString("type"));
            switch (push) {
                case USER_FREEMEAL_NEW:
                case USER_FREEMEAL_PUSH:
                    // optInt yields 0 when shopId is missing or not a number.
                    int shopId = jsonObject.optInt("shopId");
                    start(ShopFragment.newInstance(shopId, 2));
                    break;
            }
        });

        // The shop screen opens 600 ms later through the injected Handler, not at once.
        RxBus.toObservableAndBindToLifecycle(LinkedShopEvent.class, this)
                .subscribe(linkedShopEvent -> mHandler.postDelayed(() -> start(ShopFragment.newInstance(linkedShopEvent.shopId, 0)), 600));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mTabPresenter.getMainTabs();
    }

    @Override
    public void setTabs(List<TabFragmentModel> data) {
        mTabsAdapter = new TabsAdapter(getChildFragmentManager(), data);
        mViewPager.setAdapter(mTabsAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps every page but the current one alive off screen: with 4 tabs the limit is 3, so no
        // tab page is destroyed when switching.
        mViewPager.setOffscreenPageLimit(data.size() - 1);
        // Custom views must come after setupWithViewPager, which creates one tab per adapter page.
        setTabView(data);
    }

    public void setTabView(List<TabFragmentModel> data) {
        // Walks the TabLayout's tabs and reads data at the same index, so data needs at least as
        // many entries as there are tabs.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabFragmentModel tabFragmentModel = data.get(i);
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            View view = LayoutInflater.from(context()).inflate(R.layout.item_tab_view, null);
            TextView textView = view.findViewById(R.id.tv_name);
            if (tabFragmentModel.isBadge()) {
                // Only the badge view of the last badge-flagged tab is kept.
                mImAlarmBadge = view.findViewById(R.id.im_badge);
            }
            textView.setText(tabFragmentModel.getName());
            // The icon is drawn above the name.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabFragmentModel.getIcon(), 0, 0);
            tabAt.setCustomView(view);
        }
    }

    /**
     * Opens what an advert of a tab points at, over the tabs.
     */
    public void openAdvert(AdvertEntity advertEntity) {
        // An action with no case here opens nothing.
        switch (AdvertAction.getAdvetAction(advertEntity.getAction())) {
            case URL:
                start(WebFragment.newInstance(advertEntity.getKey(), advertEntity.getName()));
                break;
            case SHOP:
                // The key must be a decimal integer string; anything else makes parseInt throw
                // NumberFormatException.
                start(ShopFragment.newInstance(Integer.parseInt(advertEntity.getKey())));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTabPresenter.dropView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press; leaving the app is left to exitWithDoubleClick.
        AppManager.getInstance().exitWithDoubleClick();
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_main;
    }
}
