/*
 * Shows a store's rating summary above a pager of comment tabs. `initView` attaches this fragment
 * to the injected presenter. `processLogic` then asks that presenter for the store's comment tabs,
 * and the answer arrives through `setTabs`, which builds the pager. The scores come separately,
 * from `CommentHeaderEvent`s on `RxBus`, through a subscription tied to this fragment's lifecycle.
 */
package cn.mivilio.user.modules.store;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentShopScoreBinding;
import cn.mivilio.user.modules.main.TabsAdapter;
import cn.mivilio.user.presenter.contract.TabsContract;

import com.mivilio.domain.store.CommentHeaderEvent;
import com.mivilio.domain.store.StoreInfoEntity;

import java.util.List;

import javax.inject.Inject;

public class ShopScoreFragment extends BaseBindingFragment<FragmentShopScoreBinding> implements TabsContract.View {

    /**
     * Supplied by injection and null until then. `initView` and `processLogic` both use it.
     */
    @Inject
    TabsContract.Presenter mTabPresenter;
    TabsAdapter mTabsAdapter;
    private StoreInfoEntity mStoreInfoEntity;


    public static ShopScoreFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        ShopScoreFragment fragment = new ShopScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("店铺评分");
        mTabPresenter.takeView(this);
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_shop_score;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        // Binding to the lifecycle ends the subscription with the fragment, so later events no
        // longer touch released views.
        RxBus.toObservableAndBindToLifecycle(CommentHeaderEvent.class, this)
                .subscribe((event) -> {
                    mBinding.tvShopScore.setText(event.mStoreInfoEntity.getLast7DaysAvg()+"");
                    // Averages are scaled by 20 and truncated to a 0–100 style progress, for
                    // example 4.5 becomes 90 and 4.33 becomes 86.
                    int flavorProgress = (int) (event.mStoreInfoEntity.getTasteAvg() * 20.0F);
                    mBinding.ratingBarFlavor.setProgress(flavorProgress);
                    int serviceProgress = (int) (event.mStoreInfoEntity.getPackageAvg() * 20.0F);
                    mBinding.ratingBarService.setProgress(serviceProgress);
                    // Satisfaction is the integer mean of both progress values with a literal
                    // percent sign. For example, 90 and 85 give 87, shown as "87%", because
                    // integer division drops the half.
                    mBinding.tvShopDegreeSatisfaction.setText(String.format("%s%%", (flavorProgress + serviceProgress)/2));
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if(getArguments()!=null){
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            // The tabs are not returned here; the presenter delivers them later through `setTabs`.
            mTabPresenter.getCommentTabs(mStoreInfoEntity.getId());
        }
    }

    @Override
    public void setTabs(List<TabFragmentModel> tabs) {
        // The child fragment manager keeps the tab pages nested inside this fragment.
        mTabsAdapter=new TabsAdapter(getChildFragmentManager(),tabs);
        mBinding.tabViewLayout.setAdapter(mTabsAdapter);
    }
}
