/*
 * Shows a shop's coupons and nearby shops as one mixed RecyclerView list. initView registers a
 * binder per item class on a MultiTypeAdapter, and CouponEntity items are split between the cash
 * and discount binders by card type. setListener routes the binders' clicks back to this fragment,
 * and processLogic then reads the StoreInfoEntity from the arguments and fills the shared items
 * list. The click handlers open the next screen through the parent ShopFragment, so they do
 * nothing when the fragment is hosted anywhere else.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.coupon.CashCouponDetailsFragment;
import cn.mivilio.user.modules.coupon.DiscountCouponDetailsTabsFragment;
import cn.mivilio.user.modules.coupon.PurposeCouponOrderFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.store.binder.CashCouponItemViewBinder;
import cn.mivilio.user.modules.store.binder.CouponTitleItemViewBinder;
import cn.mivilio.user.modules.store.binder.DiscountCouponItemViewBinder;
import cn.mivilio.user.modules.store.binder.NearbyShopItemViewBinder;
import cn.mivilio.user.modules.store.binder.OnCouponItemClickListener;
import cn.mivilio.user.modules.store.binder.TitleItemViewBinder;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.store.CouponTitle;
import com.mivilio.domain.store.NearbyShopModel;
import com.mivilio.domain.store.ShopCouponEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CouponInfoFragment extends BaseFragment implements OnCouponItemClickListener, NearbyShopItemViewBinder.OnAdvertShopItemListener {

    private RecyclerView mRecyclerView;
    MultiTypeAdapter mMultiTypeAdapter;
    /**
     * The list backing the adapter; processLogic appends to this same instance after setItems has
     * been called, so it must not be replaced by a new list.
     */
    private Items items;

    private CashCouponItemViewBinder cashCouponItemViewBinder;
    private DiscountCouponItemViewBinder discountCouponItemViewBinder;
    private NearbyShopItemViewBinder mAdvertShopItemViewBinder;
    private CouponTitleItemViewBinder couponTitleItemViewBinder;

    private TitleItemViewBinder mTitleItemViewBinder;

    private StoreInfoEntity mStoreInfoEntity;


    /**
     * Stores the entity under its class's simple name, the same key processLogic reads it back
     * with.
     */
    public static CouponInfoFragment newInstance(StoreInfoEntity mStoreInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(StoreInfoEntity.class.getSimpleName(), mStoreInfoEntity);
        CouponInfoFragment couponInfoFragment = new CouponInfoFragment();
        couponInfoFragment.setArguments(bundle);
        return couponInfoFragment;
    }


    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setSwipeBackEnable(false);

        mRecyclerView = findViewById(R.id.recycler_view);

        mMultiTypeAdapter = new MultiTypeAdapter();

        items = new Items();

        cashCouponItemViewBinder = new CashCouponItemViewBinder();
        discountCouponItemViewBinder = new DiscountCouponItemViewBinder();
        couponTitleItemViewBinder = new CouponTitleItemViewBinder();
        mAdvertShopItemViewBinder = new NearbyShopItemViewBinder();
        mTitleItemViewBinder = new TitleItemViewBinder();

        // Plain String items render as section headings, such as the nearby-shop heading added in
        // processLogic.
        mMultiTypeAdapter.register(String.class, mTitleItemViewBinder);

        mMultiTypeAdapter.register(CouponTitle.class, couponTitleItemViewBinder);

        mMultiTypeAdapter.register(NearbyShopModel.class, mAdvertShopItemViewBinder);

        // A CouponEntity goes to the cash binder for CASH_COUPON and to the discount binder for
        // GROUP_COUPON; any other card type falls through to the cash binder.
        mMultiTypeAdapter.register(CouponEntity.class)
                .to(cashCouponItemViewBinder, discountCouponItemViewBinder)
                .withClassLinker((position, cashCouponItem) -> {
                    switch (cashCouponItem.getCardType()) {
                        case CASH_COUPON:
                            return CashCouponItemViewBinder.class;
                        case GROUP_COUPON:
                            return DiscountCouponItemViewBinder.class;
                    }
                    return CashCouponItemViewBinder.class;
                });
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The adapter keeps this items instance, so later additions appear once
        // notifyDataSetChanged is called.
        mMultiTypeAdapter.setItems(items);

    }

    @Override
    protected void setListener() {
        discountCouponItemViewBinder.setOnCouponItemClickListener(this);
        cashCouponItemViewBinder.setOnCouponItemClickListener(this);
        mAdvertShopItemViewBinder.setOnAdvertShopItemListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Builds the list in order: for each coupon set, a CouponTitle header and then its
        // coupons, skipping sets whose card list is null or empty; then, if there are nearby
        // shops, a String heading and one NearbyShopModel wrapping the whole shop list. For
        // example, one cash set of 2 coupons and 3 nearby shops gives 5 items: title, coupon,
        // coupon, heading, model.
        if (this.getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) this.getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            if (mStoreInfoEntity != null) {
                if (mStoreInfoEntity.getCardSetList() != null && !mStoreInfoEntity.getCardSetList().isEmpty()) {
                    for (ShopCouponEntity couponEntity : mStoreInfoEntity.getCardSetList()) {
                        // Sets of any type other than these two add nothing to the list.
                        switch (couponEntity.getType()) {

                            case CASH_COUPON:
                                if (couponEntity.getCardList() != null && !couponEntity.getCardList().isEmpty()) {
                                    items.add(new CouponTitle("券", "代金券"));
                                    items.addAll(couponEntity.getCardList());
                                }
                                break;
                            case GROUP_COUPON:
                                if (couponEntity.getCardList() != null && !couponEntity.getCardList().isEmpty()) {
                                    items.add(new CouponTitle("团", "优惠套餐"));
                                    items.addAll(couponEntity.getCardList());
                                    // Kept so that onCouponItemClick can turn a tapped group
                                    // coupon into its index within this set.
                                    discountCouponList = couponEntity.getCardList();
                                }
                                break;
                        }
                    }
                }
                if (mStoreInfoEntity != null) {
                    if (mStoreInfoEntity.getNearbyShopList() != null && !mStoreInfoEntity.getNearbyShopList().isEmpty()) {
                        items.add("附近商户");
                        items.add(new NearbyShopModel(mStoreInfoEntity.getNearbyShopList()));
                    }
                }
            }
            mMultiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Holds the card list of the last GROUP_COUPON set that had cards, and stays null when there
     * is no such set.
     */
    private List<CouponEntity> discountCouponList;

    @Override
    public void onCouponBuyItemClick(CouponEntity couponEntity) {
        if (getParentFragment() instanceof ShopFragment && !LoginInfoHolder.newInstance().isUserLogin()) {
            ((ShopFragment) getParentFragment()).start(new LoginFragment());
            return;
        }
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).start(PurposeCouponOrderFragment.newInstance(couponEntity, mStoreInfoEntity));
        }
    }

    @Override
    public void onCouponItemClick(CouponEntity couponEntity) {
        // Cash coupons open a details screen keyed by store id and coupon id; group coupons open a
        // tab screen at the coupon's index in discountCouponList.
        switch (couponEntity.getCardType()) {
            case CASH_COUPON:
                if (getParentFragment() instanceof ShopFragment) {
                    ((ShopFragment) getParentFragment()).start(CashCouponDetailsFragment.newInstance(mStoreInfoEntity.getId(), couponEntity.getId()));
                }
                break;
            case GROUP_COUPON:
                if (getParentFragment() instanceof ShopFragment) {
                    // Matches by id, and if no id matches the index stays 0, so the first tab
                    // opens. For example, ids [7, 9, 12] with tapped id 9 give position 1.
                    int position = 0;
                    for (int i = 0; i < discountCouponList.size(); i++) {
                        if (couponEntity.getId() == discountCouponList.get(i).getId()) {
                            position = i;
                            break;
                        }
                    }
                    ((ShopFragment) getParentFragment()).start(DiscountCouponDetailsTabsFragment.newInstance(mStoreInfoEntity.getId(), position));
                }
                break;
        }
    }

    @Override
    public void onAdvertShopItem(StoreInfoEntity nearbyShopEntity) {
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).start(ShopFragment.newInstance(nearbyShopEntity.getShopId(), 0));
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_coupon_info;
    }

}
