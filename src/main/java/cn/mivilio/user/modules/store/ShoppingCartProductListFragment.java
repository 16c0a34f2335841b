/*
 * Shows a store's shopping cart as a dialog-style fragment, built from the StoreInfoEntity passed
 * through newInstance. initView fills the list from the cart presenter and adds a packaging-fee
 * footer, and setListener wires the clicks and a bus subscription. setShoppingCartUI recomputes
 * the count, total, minimum-order state and open/closed state. Add and minus clicks change the
 * cart through the presenter, and the ChangeShoppingCartEvent subscription then redraws the totals
 * and the list. Clearing the cart, emptying it with minus, or tapping outside the panel pops the
 * fragment, and checkout needs a login and a non-empty cart.
 */
package cn.mivilio.user.modules.store;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.adapter.OnItemChildClickListener;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.store.adapter.ShoppingCartOrderAdapter;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.ShoppingCart;
import cn.mivilio.user.utils.Utils;

import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreState;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

public class ShoppingCartProductListFragment extends BaseFragment implements ShoppingCartContract.View, OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.v_shopping_cart)
    View vShoppingCart;
    @BindView(R.id.btn_clear_shopping_cart)
    Button btnClearShoppingCart;
    @BindView(R.id.rl_header_form)
    RelativeLayout rlHeaderForm;
    @BindView(R.id.rv_shopping_cart)
    RecyclerView rvShoppingCart;
    @BindView(R.id.rl_shopping_info_form)
    RelativeLayout rlShoppingInfoForm;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @BindView(R.id.btn_goto_purchase)
    Button btnGotoPurchase;
    @BindView(R.id.iv_shop_state)
    ImageView ivShopState;
    @BindView(R.id.tv_shopping_cart_goods_number)
    TextView tvShoppingCartGoodsNumber;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.v_main_out_side)
    View vMainOutSide;
    @BindView(R.id.rl_main_form)
    RelativeLayout rlMainForm;
    @BindView(R.id.v_main_out_side1)
    View vMainOutSide1;

    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;

    /**
     * Read from the arguments in initView. Nearly every other method uses its id, minimum price,
     * fees and status.
     */
    private StoreInfoEntity mStoreInfoEntity;

    /**
     * The price view inside the footer row. It is kept so setShoppingCartUI can refresh the
     * packaging fee without finding the view again.
     */
    private TextView tvGoodsPrice;

    ShoppingCartOrderAdapter mCartOrderAdapter;

    /**
     * The store travels as a Serializable keyed by the entity's simple class name, and initView
     * reads it back under the same key.
     */
    public static ShoppingCartProductListFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        ShoppingCartProductListFragment fragment = new ShoppingCartProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_shopping_cart_product_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaching the view first lets the presenter lookups below run against this fragment.
        mShoppingCartPresenter.takeView(this);
        // Store-dependent setup only happens when arguments exist. setListener, setShoppingCartUI
        // and both click handlers read mStoreInfoEntity and mCartOrderAdapter, so they rely on
        // this branch having run. rvShoppingCart must already be bound by the ButterKnife call in
        // initInjectView.
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
            mCartOrderAdapter = new ShoppingCartOrderAdapter(rvShoppingCart, mStoreInfoEntity.getId());
            // The RecyclerView gets the adapter's header/footer wrapper rather than the adapter
            // itself. Without it, the footer added in initFooterView would not be shown.
            rvShoppingCart.setAdapter(mCartOrderAdapter.getHeaderAndFooterAdapter());
            mCartOrderAdapter.setData(mShoppingCartPresenter.getProductList(mStoreInfoEntity.getId()));
            rvShoppingCart.addItemDecoration(BaseDivider.newShapeDivider());
            initFooterView();
        }
    }

    private void initFooterView() {
        // The footer reuses a line-item layout and is inflated without a parent. That is why its
        // RecyclerView layout params, full width and a fixed 60dp height, are set by hand below.
        View footerView = LayoutInflater.from(context()).inflate(R.layout.item_shopping_package_fee, null);
        TextView textView = footerView.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = footerView.findViewById(R.id.tv_goods_price);
        textView.setText("包装费");
        tvGoodsPrice.setText(String.format("￥%s", StringUtil.getText(mShoppingCartPresenter.getTotalPackageFeePrice(mStoreInfoEntity.getId()))));
        RecyclerView.LayoutParams itemParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.height = UIUtil.dp2px(60);
        footerView.setLayoutParams(itemParams);
        mCartOrderAdapter.addFooterView(footerView);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        mCartOrderAdapter.setOnItemChildClickListener(this);
        btnClearShoppingCart.setOnClickListener(this);
        vMainOutSide.setOnClickListener(this);
        vMainOutSide1.setOnClickListener(this);
        btnGotoPurchase.setOnClickListener(this);
        // Each cart change recomputes the totals and redraws the list until the view is
        // destroyed. The subscription is not stored, hence the CheckResult suppression.
        RxBus.toObservable(ChangeShoppingCartEvent.class)
                .compose(this.<ChangeShoppingCartEvent>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(integers -> {
            setShoppingCartUI();
            mCartOrderAdapter.notifyDataSetChangedWrapper();
        });
    }

    /**
     * Redraws every summary element from the presenter's current totals for this store. It runs
     * once in processLogic and again after each cart change event.
     */
    private void setShoppingCartUI() {
        int totalNumber = mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId());
        if (totalNumber > 0) {
            tvShoppingCartGoodsNumber.setVisibility(View.VISIBLE);
            tvShoppingCartGoodsNumber.setText(String.valueOf(totalNumber));
        } else {
            // When the cart is empty the badge text is cleared and the badge is removed from
            // layout.
            tvShoppingCartGoodsNumber.setText(String.valueOf(""));
            tvShoppingCartGoodsNumber.setVisibility(View.GONE);
        }
        double totalPrice = mShoppingCartPresenter.getTotalPrice(mStoreInfoEntity.getId());
        tvTotalPrice.setText(String.valueOf("￥" + StringUtil.getText(totalPrice)));
        // d is the shortfall below the store's minimum order. For example, a minimum of 20 and a
        // total of 15.5 give 4.5, so checkout is disabled and dimmed to 0.3 alpha with a "still
        // short" label. A d of zero or less re-enables it.
        double d = Utils.subDouble(mStoreInfoEntity.getMinPrice(), totalPrice);
        if (d > 0) {
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3F);
            btnGotoPurchase.setText(String.format("还差￥%s起送", StringUtil.getText(d)));
        } else {
            btnGotoPurchase.setEnabled(true);
            btnGotoPurchase.setAlpha(1F);
            btnGotoPurchase.setText("去结算");
        }
        // The shipping-fee line is only made visible here, never hidden, so with a zero fee it
        // keeps whatever visibility the layout gives it.
        if (mStoreInfoEntity.getShippingFee() > 0) {
            tvShippingFee.setVisibility(View.VISIBLE);
            String feeStr = "另需配送费" + StringUtil.getText(mStoreInfoEntity.getShippingFee()) + "元";
            tvShippingFee.setText(feeStr);
        }
        tvGoodsPrice.setText(String.format("￥%s", StringUtil.getText(mShoppingCartPresenter.getTotalPackageFeePrice(mStoreInfoEntity.getId()))));
        // This check comes last on purpose. A store that is closed, or that has takeout off,
        // overrides the price text and the enabled checkout button set above. A store counts as
        // open only if it allows takeout and its status equals StoreState.OPEN's value.
        if (mStoreInfoEntity.isAllowTakeout() && StoreState.OPEN.getVal().equals(mStoreInfoEntity.getStatus())) {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_open);
        } else {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_close);
            // Semi-transparent white for the closed-state message that replaces the total.
            tvTotalPrice.setTextColor(Color.parseColor("#7fffffff"));
            if (!mStoreInfoEntity.isAllowTakeout()) {
                tvTotalPrice.setText("不支持配送");
            } else
                tvTotalPrice.setText("本店打烊啦");
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3F);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setShoppingCartUI();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        switch (view.getId()) {
            case R.id.ib_goods_add://店铺（包括购物车）增加商品
                // The item is taken from the adapter at the clicked position. The store's isSingle
                // flag is passed through to the presenter's add logic.
                mShoppingCartPresenter.addProductToCart(mStoreInfoEntity.getId(), mCartOrderAdapter.getItem(position), mStoreInfoEntity.isSingle());
                break;
            case R.id.ib_goods_minus://店铺（包括购物车）减少商品
                mShoppingCartPresenter.minusProductToCart(mStoreInfoEntity.getId(), mCartOrderAdapter.getItem(position));
                // After a decrement, an empty cart closes the panel. The return skips any further
                // handling.
                if (mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId()) <= 0) {
                    pop();
                    return;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear_shopping_cart://清空购物车
                mShoppingCartPresenter.clearCart(mStoreInfoEntity.getId());
                pop();
                break;
            case R.id.btn_goto_purchase://到去结算页面
                // A logged-out user is sent to login first and the cart is not checked.
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    start(new LoginFragment());
                    return;
                }
                // Emptiness is read from the ShoppingCart singleton directly rather than through
                // the presenter, so an empty cart only shows a toast.
                if (!ShoppingCart.newInstance().getProductList(mStoreInfoEntity.getId()).isEmpty()) {
                    start(PurposeOrderFragment.newInstance(mStoreInfoEntity));
                } else ToastUtil.show("请选择商品");
                break;
            // Both outside areas dismiss the panel, the same way clearing the cart does.
            case R.id.v_main_out_side:
            case R.id.v_main_out_side1:
                pop();
                break;
        }
    }
}
