/*
 * Lists a store's products in a RecyclerView through a multi-type adapter whose binders are chosen
 * by item class. initView builds the adapter over an empty item list. processLogic then reads the
 * store from the arguments, appends its products and shows or hides the puzzle header, so
 * processLogic must run after initView. Clicks on products, shop items and the puzzle header open
 * new fragments on the parent ShopFragment.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.puzzle.PuzzleGameFragment;
import cn.mivilio.user.modules.store.binder.GroupProductItemViewBinder;
import cn.mivilio.user.modules.store.binder.NearbyShopItemViewBinder;
import cn.mivilio.user.modules.store.binder.TitleItemViewBinder;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.NearbyShopModel;
import com.mivilio.domain.store.StoreInfoEntity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 组购首页
 */

public class GroupPurchaseFragment extends BaseFragment implements
        GroupProductItemViewBinder.OnGroupProductClickListener,
        NearbyShopItemViewBinder.OnAdvertShopItemListener {

    private RecyclerView mRecyclerView;
    private MultiTypeAdapter mAdapter;
    /**
     * processLogic adds to this same list after setItems has handed it to the adapter, then
     * notifies the adapter.
     */
    private Items items;
    private GroupProductItemViewBinder mGroupProductItemViewBinder;
    /**
     * Null until processLogic reads the arguments, so the puzzle click does nothing before then.
     */
    private StoreInfoEntity mStoreInfoEntity;
    private TitleItemViewBinder mTitleItemViewBinder;
    private NearbyShopItemViewBinder mAdvertShopItemViewBinder;
    ImageView ivHeadPuzzle;

    /**
     * The argument key is StoreInfoEntity's simple class name, matching the read in processLogic.
     */
    public static GroupPurchaseFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        GroupPurchaseFragment fragment = new GroupPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off swipe-back for this fragment.
        setSwipeBackEnable(false);
        ivHeadPuzzle = findViewById(R.id.iv_head_puzzle);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        mGroupProductItemViewBinder = new GroupProductItemViewBinder();
        mAdvertShopItemViewBinder = new NearbyShopItemViewBinder();
        mTitleItemViewBinder = new TitleItemViewBinder();
        // Each item is drawn by the binder registered for its class: products, nearby shops, and
        // strings used as titles.
        mAdapter.register(ProductEntity.class, mGroupProductItemViewBinder);
        mAdapter.register(NearbyShopModel.class, mAdvertShopItemViewBinder);
        mAdapter.register(String.class, mTitleItemViewBinder);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {
        mGroupProductItemViewBinder.setOnGroupProductClickListener(this);
        mAdvertShopItemViewBinder.setOnAdvertShopItemListener(this);
        // Opens the puzzle game for this store on the parent's fragment stack.
        ivHeadPuzzle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStoreInfoEntity != null) {
                    ((ShopFragment) getParentFragment()).start(PuzzleGameFragment.newInstance(Integer.valueOf(mStoreInfoEntity.getId())));
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Depends on items, mAdapter and ivHeadPuzzle, which initView created.
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            if (mStoreInfoEntity != null) {
                // A null or empty product list adds nothing, but the header visibility is still
                // set and the adapter is still notified.
                if (mStoreInfoEntity.getProductList() != null && !mStoreInfoEntity.getProductList().isEmpty()) {
                    items.addAll(mStoreInfoEntity.getProductList());
                }
                // The puzzle header shows only when the store has a puzzle, and it is removed from
                // the layout otherwise.
                if (mStoreInfoEntity.isPuzzle()) {
                    ivHeadPuzzle.setVisibility(View.VISIBLE);
                } else {
                    ivHeadPuzzle.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_group_purchase;
    }

    @Override
    public void onGroupProductItemClick(ProductEntity productEntity) {
        // Navigates only when the parent is a ShopFragment; any other parent ignores the click.
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).start(GroupProductDetailsFragment.newInstance(mStoreInfoEntity, productEntity));
        }
    }

    @Override
    public void onAdvertShopItem(StoreInfoEntity item) {
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).start(ShopFragment.newInstance(item.getShopId(), 0));
        }
    }
}
