/*
 * Shows one product of a store as a detail overlay, with a bottom cart bar for that store, and
 * lets the user change how many of the product are in the cart. newInstance packs the store and
 * product into the arguments, and processLogic reads them back and fills the product views. Every
 * cart change goes through the injected presenter, which is attached in initView and detached in
 * onDestroy. After a change, setShoppingCartUI recomputes the badge, totals, purchase button and
 * quantity controls from the presenter and ShoppingCart; it runs after each add or minus click and
 * on every ChangeShoppingCartEvent.
 */
package cn.mivilio.user.modules.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.ShoppingCart;
import cn.mivilio.user.utils.Utils;

import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreState;

import javax.inject.Inject;

/**
 * Implements ShoppingCartContract.View so that the presenter can hold this fragment between
 * takeView and dropView.
 */
public class GoodsDetailsFragment extends BaseFragment implements ShoppingCartContract.View {

    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ib_goods_minus)
    ImageButton ibGoodsMinus;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.ib_goods_add)
    ImageButton ibGoodsAdd;
    @BindView(R.id.ll_add_sub)
    LinearLayout llAddSub;
    @BindView(R.id.tv_add_shop_car)
    TextView tvAddShopCar;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_fix)
    TextView tvPriceFix;
    @BindView(R.id.btn_choice_spec)
    Button btnChoiceSpec;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.ll_main_form)
    LinearLayout llMainForm;
    @BindView(R.id.v_main_outside)
    ImageView vMainOutside;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @BindView(R.id.btn_goto_purchase)
    Button btnGotoPurchase;
    @BindView(R.id.ll_total_cart)
    RelativeLayout llTotalCart;
    @BindView(R.id.tv_free_meal_hint)
    TextView tvFreeMealHint;
    @BindView(R.id.ib_dismiss_free_meal_hint)
    ImageButton ibDismissFreeMealHint;
    @BindView(R.id.rl_free_meals_hint)
    RelativeLayout rlFreeMealsHint;
    @BindView(R.id.iv_shop_state)
    ImageView ivShopState;
    @BindView(R.id.tv_shopping_cart_goods_number)
    TextView tvShoppingCartGoodsNumber;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.v_main_out_side)
    View vMainOutSide;
    @BindView(R.id.fl_add_shop_cart)
    View flAddShopCart;
    /**
     * Set by GoodsDetailsFragment_MembersInjector before the view is built; every cart count,
     * total and add/minus action in this class goes through it.
     */
    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;
    StoreInfoEntity mStoreInfoEntity; // 商铺对象

    /**
     * The product shown, read from the arguments in processLogic; together with mStoreInfoEntity
     * it keys every cart lookup.
     */
    ProductEntity mProductEntity;

    /**
     * The bundle keys are the simple class names, and processLogic reads them back with the same
     * keys, so both sides must change together.
     */
    public static GoodsDetailsFragment newInstance(StoreInfoEntity entity, ProductEntity productEntity) {
        Bundle args = new Bundle();
        args.putSerializable(ProductEntity.class.getSimpleName(), productEntity);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), entity);
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // takeView must come before any cart call, because setShoppingCartUI and the click
        // handlers read totals through the presenter.
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        mShoppingCartPresenter.takeView(this);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void setListener() {
        // Recomputes the cart bar and quantity controls whenever a ChangeShoppingCartEvent is
        // posted on RxBus; the subscription is tied to this fragment's lifecycle.
        RxBus.toObservableAndBindToLifecycle(ChangeShoppingCartEvent.class, this)
                .subscribe(event -> setShoppingCartUI());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // With no arguments, both entities stay unset and no product view is filled.
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mProductEntity = (ProductEntity) getArguments().getSerializable(ProductEntity.class.getSimpleName());
            // Runs only after mStoreInfoEntity is assigned on the line above, since every cart
            // lookup uses the store id.
            setShoppingCartUI();
            ImageLoader.getInstance().displayRoundImage(getContext(), mProductEntity.getPictureUrl(), ivBigImg, R.drawable.layer_default_img, 4);
            tvGoodsName.setText(StringUtil.getText(mProductEntity.getName()));
            tvGoodsDesc.setText(StringUtil.getText(mProductEntity.getDescription()));
            // Fills monthly sales and like count into one line separated by a tab, for example
            // "月销12\t赞3".
            tvPraise.setText(String.format("月销%d\t赞%d", mProductEntity.getSaled(), mProductEntity.getGoodCommentNum()));
            tvPrice.setText(String.format("\u00a5%s", StringUtil.getText(mProductEntity.getPrice())));
            // A product with a non-empty spec list must be added through the spec chooser, so the
            // direct add/minus control is hidden; a null or empty list shows the direct control
            // instead.
            if (mProductEntity.getSpecV1List() != null && !mProductEntity.getSpecV1List().isEmpty()) {
                btnChoiceSpec.setVisibility(View.VISIBLE);
                tvPriceFix.setVisibility(View.VISIBLE);
                flAddShopCart.setVisibility(View.GONE);
            } else {
                btnChoiceSpec.setVisibility(View.GONE);
                tvPriceFix.setVisibility(View.GONE);
                flAddShopCart.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * true shows only the "add to cart" text, used when none of this product is in the cart; false
     * shows the minus/count/plus group instead.
     */
    public void toggleShopCart(boolean isShowAddToCart) {
        if (isShowAddToCart) {
            tvAddShopCar.setVisibility(View.VISIBLE);
            llAddSub.setVisibility(View.GONE);
        } else {
            tvAddShopCar.setVisibility(View.GONE);
            llAddSub.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_big_img, R.id.ib_goods_minus, R.id.tv_add_shop_car, R.id.ib_goods_add, R.id.btn_choice_spec,
            R.id.v_main_outside, R.id.btn_goto_purchase, R.id.iv_shop_state, R.id.v_main_out_side})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_choice_spec:
                // startDontHideSelf keeps this detail view visible underneath the spec chooser.
                extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                        .startDontHideSelf(GoodsChoiceSpecFragment.newInstance(mStoreInfoEntity, mProductEntity));
                break;
            // Both outside areas close the overlay in the same way.
            case R.id.v_main_out_side:
            case R.id.v_main_outside:
                this.pop();
                break;
            case R.id.ib_goods_minus:
                // The badge and count are recomputed at once, without waiting for an event.
                mShoppingCartPresenter.minusProductToCart(mStoreInfoEntity.getId(), mProductEntity); //商品减
                setShoppingCartUI();
                break;
            case R.id.tv_add_shop_car:
            case R.id.ib_goods_add:
                // Passes the store's isSingle flag along with the store id and product to the
                // presenter.
                mShoppingCartPresenter.addProductToCart(mStoreInfoEntity.getId(), mProductEntity, mStoreInfoEntity.isSingle());
                setShoppingCartUI();
                break;
            case R.id.iv_big_img:
                // Opens the preview at index 0 with the product's single picture URL.
                extraTransaction().
                        setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                        .start(PreviewImagesFragment.newInstance(0, mProductEntity.getPictureUrl()));
                break;
            case R.id.btn_goto_purchase:
                // Login is checked before the cart, so a logged-out user goes to login even when
                // the cart holds items.
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    start(new LoginFragment());
                    return;
                }
                // An empty product list for this store shows a "please choose products" toast and
                // no order page opens.
                if(ShoppingCart.newInstance().getProductList(mStoreInfoEntity.getId()).isEmpty()){
                    ToastUtil.show("请选择商品");
                }else {
                    start(PurposeOrderFragment.newInstance(mStoreInfoEntity));
                }
                break;
            case R.id.iv_shop_state:
                // The cart list opens only when the store's cart holds at least one item.
                if (mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId()) > 0) {
                    extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(ShoppingCartProductListFragment.newInstance(mStoreInfoEntity));
                }
                break;
        }
    }

    /*
        设置购物车UI
     */
    private void setShoppingCartUI() {
        // The badge is shown only for a positive count; at zero its text is cleared and it is
        // hidden.
        int totalNumber = mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId());
        if (totalNumber > 0) {
            tvShoppingCartGoodsNumber.setVisibility(View.VISIBLE);
            tvShoppingCartGoodsNumber.setText(String.valueOf(totalNumber));
        } else {
            tvShoppingCartGoodsNumber.setText(String.valueOf(""));
            tvShoppingCartGoodsNumber.setVisibility(View.GONE);
        }
        // The total is rendered with the fullwidth currency sign in front of StringUtil's text for
        // the number.
        double totalPrice = mShoppingCartPresenter.getTotalPrice(mStoreInfoEntity.getId());
        tvTotalPrice.setText(String.valueOf("\uffe5" + StringUtil.getText(totalPrice)));
        // sub is the amount still missing before the store's minimum applies; with a minimum of 20
        // and a total of 12.5 it is 7.5, so the button is disabled, dimmed to 0.3 and shows the
        // 7.5 shortfall.
        double sub = Utils.subDouble(mStoreInfoEntity.getMinPrice(), totalPrice);
        if (sub > 0) {
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3f);
            btnGotoPurchase.setText(String.format("还差\uffe5%s起送", StringUtil.getText(sub)));
        } else {
            btnGotoPurchase.setEnabled(true);
            btnGotoPurchase.setAlpha(1f);
            btnGotoPurchase.setText("去结算");
        }
        // The fee line is changed only when the fee is positive.
        if (mStoreInfoEntity.getShippingFee() > 0) {
            tvShippingFee.setVisibility(View.VISIBLE);
            String s = "另需配送费" + StringUtil.getText(mStoreInfoEntity.getShippingFee()) + "元";
            tvShippingFee.setText(s);
        }
        /* 商品UI */
        ProductEntity productEntity = ShoppingCart.newInstance().getProductEntity(mStoreInfoEntity.getId(), mProductEntity);
        // The count comes from the cart's own entry for this product, found with the store id and
        // mProductEntity, and it decides between the add text and the count controls.
        int number = ShoppingCart.newInstance().getGoodsNumber(mStoreInfoEntity.getId(), productEntity);
        if (number > 0) {
            toggleShopCart(false);
            tvGoodsNumber.setText(String.valueOf(number));
        } else {
            toggleShopCart(true);
        }

        // Runs last so that it overrides the total text and the button state set above: a store
        // without takeout, or one whose status is not OPEN, always ends with purchase disabled,
        // even when the minimum is met.
        if (!mStoreInfoEntity.isAllowTakeout() ||
                !StoreState.OPEN.getVal().equals(mStoreInfoEntity.getStatus())) {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_close);
            // The total text is dimmed to half-transparent white.
            tvTotalPrice.setTextColor(Color.parseColor("#7fffffff"));
            if (!mStoreInfoEntity.isAllowTakeout()) {
                tvTotalPrice.setText("不支持配送");
            } else {
                tvTotalPrice.setText("本店打烊啦");
            }
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3f);
        } else {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_open);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView, so the presenter no longer refers to this fragment
        // after it is destroyed.
        mShoppingCartPresenter.dropView();
    }
}
