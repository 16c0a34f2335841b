/*
 * Shows one store's products in two layouts that the user can switch between: a category list
 * beside a linear goods list, or a single grid. The store entity comes in through the fragment
 * arguments. processLogic builds the three adapters from it. setListener then attaches clicks,
 * RxBus subscriptions, dividers and the scroll helper to those adapters, so it needs processLogic
 * to have run first. Scrolling the goods list moves the category highlight, and tapping a category
 * scrolls the goods list to that category's first product. Cart edits go to the injected
 * presenter, and cart-change events refresh all three lists.
 */
package cn.mivilio.user.modules.store;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.adapter.RVVerticalScrollHelper;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameFragment;
import cn.mivilio.user.modules.store.adapter.GoodsAdapter;
import cn.mivilio.user.modules.store.adapter.GoodsCategoryAdapter;
import cn.mivilio.user.modules.store.adapter.GridGoodsAdapter;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.ActionMessageEvent;
import com.mivilio.domain.account.LoginType;
import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.product.CategoryEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import javax.inject.Inject;

public class GoodsFragment extends BaseFragment implements OnItemChildClickListener, ShoppingCartContract.View, OnRVItemClickListener {

    /**
     * Set by GoodsFragment_MembersInjector. It is attached in initView and detached in onDestroy.
     */
    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;
    private RecyclerView mCategoryRv;
    private RecyclerView mGoodsRv;
    private GoodsCategoryAdapter mCategoryAdapter;
    private GoodsAdapter mGoodsAdapter;
    private GridGoodsAdapter mGridGoodsAdapter;
    private RecyclerView rvGridMain;
    StoreInfoEntity mStoreInfoEntity;
    /**
     * Created in setListener. The category click handler and the sticky header's first-visible
     * lookup both go through it.
     */
    private RVVerticalScrollHelper mGoodsScrollHelper;
    /**
     * Holds the category and goods lists. The style toggle keeps it visible exactly when
     * rvGridMain is hidden, and hidden when the grid shows.
     */
    private View llList;
    ImageView ivHeadPuzzle;

    /**
     * The entity is stored under its class's simple name, the same key processLogic reads it back
     * with.
     */
    public static GoodsFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mShoppingCartPresenter.takeView(this);
        mCategoryRv = findViewById(R.id.rv_category);
        mGoodsRv = findViewById(R.id.rv_goods);
        rvGridMain = findViewById(R.id.rv_grid_main);
        llList = findViewById(R.id.ll_list);
        ivHeadPuzzle = findViewById(R.id.iv_head_puzzle);

        mGoodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The next lines turn off change animations on all three lists, so the refreshes sent on
        // cart changes redraw rows in place instead of cross-fading.
        mCategoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) mGoodsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) rvGridMain.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mCategoryRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        // Does nothing until the store is loaded. A logged-out user is sent to password login
        // instead of the puzzle game, which receives the store id as an Integer.
        ivHeadPuzzle.setOnClickListener(v -> {
            if (mStoreInfoEntity != null) {
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    ((ShopFragment) getParentFragment()).start(LoginFragment.newInstance(LoginType.BY_PASSWORD));
                    return;
                }
                ((ShopFragment) getParentFragment()).start(PuzzleGameFragment.newInstance(Integer.valueOf(mStoreInfoEntity.getId())));
            }
        });
        // Refreshes the category list and the grid on every cart change. For the goods list it
        // refreshes only the changed product's row when the event carries one, and everything
        // otherwise.
        RxBus.toObservableAndBindToLifecycle(ChangeShoppingCartEvent.class, this).subscribe(it -> {
            mCategoryAdapter.notifyDataSetChangedWrapper();
            if (it.getProductEntity() != null) {
                // The lookup depends on ProductEntity equality to find the row that matches the
                // event's product.
                int indexOf = mGoodsAdapter.getData().indexOf(it.getProductEntity());
                mGoodsAdapter.notifyItemChangedWrapper(indexOf);
            } else {
                mGoodsAdapter.notifyDataSetChangedWrapper();
            }
            mGridGoodsAdapter.notifyDataSetChangedWrapper();
        });
        // Each "switch_goods_show_style" action flips between the list pair and the grid. Any
        // other action is ignored.
        RxBus.toObservableAndBindToLifecycle(ActionMessageEvent.class, this).subscribe(event -> {
            if (event.getAction().equals("switch_goods_show_style")) {
                if (llList.getVisibility() == View.VISIBLE) {
                    llList.setVisibility(View.GONE);
                    rvGridMain.setVisibility(View.VISIBLE);
                } else {
                    llList.setVisibility(View.VISIBLE);
                    rvGridMain.setVisibility(View.GONE);
                }
            }
        });
        // Highlights the tapped category and smooth-scrolls the goods list to the first product
        // whose category id matches. It then broadcasts "scroll_up_on_sort_click" for other
        // subscribers.
        mCategoryAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                mCategoryAdapter.setCheckedPosition(position);
                long categoryId = mCategoryAdapter.getItem(position).getId();
                int firstPositionByCategoryId = mGoodsAdapter.getFirstPositionByCategoryId(categoryId);
                mGoodsScrollHelper.smoothScrollToPosition(firstPositionByCategoryId);
                RxBus.send(new ActionMessageEvent("scroll_up_on_sort_click"));
            }
        });
        mCategoryRv.addItemDecoration(BaseDivider.newDrawableDivider(R.color.windowBackground)
                .setMarginLeftResource(R.dimen.size_level3)
                .setMarginRightResource(R.dimen.size_level3)
                .setDelegate(new BaseDivider.SimpleDelegate() {

                    // Only the checked row and the row after it are handled specially, with
                    // offsets from getVerticalItemOffsets. For example, with position 3 checked,
                    // rows 3 and 4 are custom.
                    @Override
                    public boolean isNeedCustom(int position, int viewType) {
                        return position == mCategoryAdapter.getCheckedPosition()
                                || (position == mCategoryAdapter.getCheckedPosition() + 1);
                    }

                    @Override
                    public void getItemOffsets(BaseDivider dividerItem, int position, int viewType, Rect rect) {
                        dividerItem.getVerticalItemOffsets(rect);
                    }
                }));
        // Draws each category's header above its first product in the goods list, using a white
        // 30dp band with 14sp text 10dp from the left. tipPaint draws a smaller 10sp note in the
        // primary colour.
        BaseDivider.StickyDelegate stickyDelegate = new BaseDivider.StickyDelegate() {
            Paint tipPaint;

            @Override
            protected void initCategoryAttr() {
                mCategoryBackgroundColor = Color.WHITE;
                mCategoryPaddingLeft = UIUtil.dp2px(10);
                mCategoryTextSize = UIUtil.sp2px(14);
                mCategoryHeight = UIUtil.dp2px(30);
                tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tipPaint.setStyle(Paint.Style.FILL);
                tipPaint.setTextSize(UIUtil.sp2px(10));
                tipPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
            }

            @Override
            protected boolean isCategoryFistItem(int position) {
                return mGoodsAdapter.isCategoryFistItem(position);
            }

            // Maps a goods row to its category name: the product's sortId gives the category
            // position, and that position gives the name.
            @Override
            protected String getCategoryName(int position) {
                int sortId = mGoodsAdapter.getItem(position).getSortId();
                int positionByCategoryId = mCategoryAdapter.getPositionByCategoryId(sortId);
                return mCategoryAdapter.getItem(positionByCategoryId).getName();
            }

            // Draws the name itself after super. For one specific category name, it also draws a
            // fixed tip 40dp from the left on the same baseline.
            @Override
            protected void drawCategory(BaseDivider dividerItem, Canvas canvas, int position, int viewType, int top, String categoryName) {
                super.drawCategory(dividerItem, canvas, position, viewType, top, categoryName);
                canvas.drawText(categoryName, 0, categoryName.length(), mCategoryPaddingLeft, top - mCategoryTextOffset, mPaint);
                if (categoryName.equals("预订")) {
                    String string = "(目前仅支持次日预订)";
                    canvas.drawText(string, 0, string.length(), UIUtil.dp2px(40), top - mCategoryTextOffset, tipPaint);
                }
            }

            // Adds the same tip on top of whatever super draws for the header pinned over the
            // list.
            @Override
            protected void drawOverCategory(BaseDivider dividerItem, Canvas canvas, int position, int viewType, int top, String categoryName) {
                super.drawOverCategory(dividerItem, canvas, position, viewType, top, categoryName);
                if (categoryName.equals("预订")) {
                    String string = "(目前仅支持次日预订)";
                    canvas.drawText(string, 0, string.length(), UIUtil.dp2px(40), top - mCategoryTextOffset, tipPaint);
                }
            }

            @Override
            protected int getFirstVisibleItemPosition() {
                return mGoodsScrollHelper.findFirstVisibleItemPosition();
            }
        };
        // A skip count of 0 lets even the first row get a divider or header. The sticky delegate
        // above decides which rows start a category.
        mGoodsRv.addItemDecoration(BaseDivider.newDrawableDivider(R.color.white).setStartSkipCount(0)
                .setMarginLeftResource(R.dimen.size_level3)
                .setMarginRightResource(R.dimen.size_level3)
                .setDelegate(stickyDelegate));
        // Reports the sticky header height so that scrolling to a category leaves its first
        // product below the pinned header.
        mGoodsScrollHelper = RVVerticalScrollHelper.newInstance(mGoodsRv, new RVVerticalScrollHelper.SimpleDelegate() {
            @Override
            public int getCategoryHeight() {
                return stickyDelegate.getCategoryHeight();
            }

            // Selects the category of the top visible product and scrolls the category list so the
            // selection sits four rows from the top. For example, checked position 10 puts row 6
            // first.
            @Override
            public void dragging(int firstVisibleItem) {
                int sortId = mGoodsAdapter.getItem(firstVisibleItem).getSortId();
                int positionByCategoryId = mCategoryAdapter.getPositionByCategoryId(sortId);
                mCategoryAdapter.setCheckedPosition(positionByCategoryId);
                ((LinearLayoutManager) mCategoryRv.getLayoutManager()).scrollToPositionWithOffset(mCategoryAdapter.getCheckedPosition() - 4, 0);
            }

            // Flings follow the same highlight logic as drags.
            @Override
            public void settling(int firstVisibleItem) {
                dragging(firstVisibleItem);
            }
        });

        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.setOnRVItemClickListener(this);
        // Grid items that carry no product do nothing. A product tap opens its details over this
        // fragment, but only when the parent is a ShopFragment.
        mGridGoodsAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                GridGoodsAdapter.Item item = mGridGoodsAdapter.getItem(position);
                if (getParentFragment() instanceof ShopFragment & item.getProduct() != null) {
                    ((ShopFragment) getParentFragment()).extraTransaction()
                            .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(GoodsDetailsFragment.newInstance(mStoreInfoEntity, item.getProduct()));
                }
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Every adapter below is keyed by this store's id, and setListener dereferences these
        // adapters.
        mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
        mCategoryAdapter = new GoodsCategoryAdapter(mCategoryRv, mStoreInfoEntity.getId());
        // The header-and-footer wrapper is registered rather than the bare adapter, so the footers
        // added below take part in layout.
        mCategoryRv.setAdapter(mCategoryAdapter.getHeaderAndFooterAdapter());
        mGoodsAdapter = new GoodsAdapter(mGoodsRv, mStoreInfoEntity.getId());
        mGoodsRv.setAdapter(mGoodsAdapter.getHeaderAndFooterAdapter());
        mGridGoodsAdapter = new GridGoodsAdapter(rvGridMain, mStoreInfoEntity.getId());
        // The grid's layout manager comes from its adapter, unlike the two linear lists set up in
        // initView.
        rvGridMain.setLayoutManager(mGridGoodsAdapter.getGridLayoutManager());
        rvGridMain.setAdapter(mGridGoodsAdapter);
        // Blank footers, 60dp under the goods list and 80dp under the category list, leave
        // trailing space after the last row.
        View goodsFoot = new View(getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = UIUtil.dp2px(60);
        goodsFoot.setLayoutParams(params);
        mGoodsAdapter.addFooterView(goodsFoot);
        View categoryFoot = new View(getContext());
        RecyclerView.LayoutParams categoryParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        categoryParams.height = UIUtil.dp2px(80);
        categoryFoot.setLayoutParams(categoryParams);
        mCategoryAdapter.addFooterView(categoryFoot);
        // The grid receives the category list. The goods list receives the flat product list and
        // later resolves categories through sortId.
        mCategoryAdapter.setData(mStoreInfoEntity.getSortList());
        mGoodsAdapter.setData(mStoreInfoEntity.getProductList());
        mGridGoodsAdapter.setCategoryData(mStoreInfoEntity.getSortList());
        // The puzzle header shows only for puzzle stores.
        if (mStoreInfoEntity.isPuzzle()) {
            ivHeadPuzzle.setVisibility(View.VISIBLE);
        } else {
            ivHeadPuzzle.setVisibility(View.GONE);
        }
    }

    /**
     * The minus and add buttons change the cart through the presenter with this store's id. Add
     * also passes the store's single flag.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View itemView, int position) {
        switch (itemView.getId()) {
            case R.id.ib_goods_minus:
                mShoppingCartPresenter.minusProductToCart(mStoreInfoEntity.getId(), mGoodsAdapter.getItem(position));
                break;
            case R.id.ib_goods_add:
                mShoppingCartPresenter.addProductToCart(mStoreInfoEntity.getId(), mGoodsAdapter.getItem(position), mStoreInfoEntity.isSingle());
                break;
            case R.id.btn_choice_spec:
                // The spec chooser opens over this fragment without hiding it, and only when the
                // parent is a ShopFragment.
                if (getParentFragment() instanceof ShopFragment) {
                    ((ShopFragment) getParentFragment()).extraTransaction()
                            .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(GoodsChoiceSpecFragment.newInstance(mStoreInfoEntity, mGoodsAdapter.getItem(position)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView, so the presenter does not keep this view after
        // destruction.
        mShoppingCartPresenter.dropView();
    }

    /**
     * A tap on a goods-list row opens that product's details the same way a grid tap does.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        if (getParentFragment() instanceof ShopFragment) {
            ((ShopFragment) getParentFragment()).extraTransaction()
                    .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                    .startDontHideSelf(GoodsDetailsFragment.newInstance(mStoreInfoEntity, mGoodsAdapter.getItem(position)));
        }
    }
}
