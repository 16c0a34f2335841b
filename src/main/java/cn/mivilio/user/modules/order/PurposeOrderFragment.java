/*
 * Shows the order confirmation screen for one store's cart and submits the order. The store
 * arrives in the fragment arguments. Once the enter animation ends, the order, product rows and
 * prices are read from the shopping-cart presenter, and the address and free-meal presenters
 * report back later through the View callbacks. RxBus events from the address and voucher screens
 * update the same state. mStoreInfoEntity and orderEntity are set only in onEnterAnimationEnd, so
 * the callbacks, click handlers and bus subscribers below depend on that having run first;
 * presenters are attached in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.address.AddressEvent;
import cn.mivilio.user.modules.address.AddressFragment;
import cn.mivilio.user.presenter.contract.CreateOrderContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordStateContract;
import cn.mivilio.user.presenter.contract.SelectedAddressContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;

import com.allen.library.SuperTextView;
import com.mivilio.domain.account.UserInfoEvent;
import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.freemeal.FreeMealRecordEntity;
import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.order.OrderType;
import com.mivilio.domain.order.SelectedFreeMealsEvent;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class PurposeOrderFragment extends BaseFragment
        implements ShoppingCartContract.View,
                   SelectedAddressContract.View,
                   FreeMealRecordStateContract.View,
                   CreateOrderContract.View {

    /**
     * Presenter fields are package-private so PurposeOrderFragment_MembersInjector can assign them
     * directly.
     */
    @Inject
    SelectedAddressContract.Presenter mSelectedAddressPresenter;
    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;
    @Inject
    FreeMealRecordStateContract.Presenter mFreeMealRecordStatePresenter;
    @Inject
    CreateOrderContract.Presenter mCreateOrderPresenter;

    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_goods)
    LinearLayout rvGoods;
    @BindView(R.id.rl_order_list_toggle)
    RelativeLayout rlOrderListToggle;
    @BindView(R.id.tv_order_type_date)
    TextView tvOrderTypeDate;//时间
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;//配送方式
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.tv_user_name_and_phone_number)
    TextView tvUserNameAndPhoneNumber;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.btn_goto_purchase)
    Button btnGotoPurchase;
    @BindView(R.id.ll_free_voucher)
    LinearLayout llFreeVoucher;//免单卷布局
    @BindView(R.id.tv_free_state)
    TextView tvFreeState;//免单卷数量
    @BindView(R.id.tv_shipping_fee)
    SuperTextView tvShippingFee;//配送费
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;//总价
    @BindView(R.id.tv_total_price1)
    TextView tvTotalPrice1;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.rl_receiver_info)
    RelativeLayout rlReceiverInfo;
    @BindView(R.id.tv_package_fee)
    SuperTextView tvPackageFee;
    @BindView(R.id.btn_select_address)
    Button btnSelectAddress;
    @BindView(R.id.tv_order_list_toggle_operation_hint)
    TextView tvOrderListToggleOperationHint;
    @BindView(R.id.sv_main)
    NestedScrollView svMain;

    /**
     * Store read from the arguments in onEnterAnimationEnd; stays null if the fragment has no
     * arguments.
     */
    private StoreInfoEntity mStoreInfoEntity;
    /**
     * Cart products for this store, kept so the list toggle can rebuild the rows without asking
     * the presenter again.
     */
    private List<ProductEntity> productEntityList;
    /**
     * Order being built; the address id, coupon id, order type and book time are written into it
     * before purchase() submits it.
     */
    private OrderEntity orderEntity;
    /**
     * Voucher chosen on the voucher screen, or null; setTotalPriceUI clears it whenever the totals
     * are reset.
     */
    private FreeMealRecordEntity mFreeMealRecordEntity;

    /**
     * Number of product rows kept when the list is collapsed.
     */
    private static final int MAX_COUNT = 4;

    private static final int REQUEST_REMARKS = 1;

    private static final int REQUEST_BOOK_TIME = 2;
    private AddressEntity mSelectedAddress;
    /**
     * Starts true because onEnterAnimationEnd adds every product row, so the first tap on the
     * toggle collapses the list.
     */
    private boolean isOpen = true;

    public static PurposeOrderFragment newInstance(StoreInfoEntity entity) {
        Bundle args = new Bundle();
        // The key is the class's simple name, and onEnterAnimationEnd reads it back with the same
        // key.
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), entity);
        PurposeOrderFragment fragment = new PurposeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_purpose_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("提交订单");

        // The views are attached here, before onEnterAnimationEnd issues any presenter request
        // whose result calls back into this fragment.
        mSelectedAddressPresenter.takeView(this);
        mShoppingCartPresenter.takeView(this);
        mFreeMealRecordStatePresenter.takeView(this);
        mCreateOrderPresenter.takeView(this);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        // A selected address arrives through the same handler as the presenter's result, so both
        // paths update the order and the receiver block the same way. The subscription is bound to
        // this fragment's lifecycle.
        RxBus.toObservableAndBindToLifecycle(AddressEvent.class, this).subscribe(
                addressEvent -> {
                    onSelectedAddress(addressEvent.mAddressEntity);
                });

        RxBus.toObservableAndBindToLifecycle(SelectedFreeMealsEvent.class, this).subscribe(
                selectedFreeMealsEvent -> {
                    mFreeMealRecordEntity = selectedFreeMealsEvent.mFreeMealRecordEntity;

                    // A null voucher means the user cleared the choice. Re-querying the counts
                    // leads to freeMealCardStateSuccess, which calls setTotalPriceUI and restores
                    // the full total and badge.
                    if (mFreeMealRecordEntity == null) {
                        mFreeMealRecordStatePresenter.getFreeMealRecords(mStoreInfoEntity.getId());

                        orderEntity.setCouponId(0);
                    } else {
                        //免单券不为空则把样式渲染为对应的商品
                        tvFreeState.setTextColor(Color.RED);
                        tvFreeState.setBackground(null);
                        tvFreeState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvFreeState.setText("免单券x1");
                        orderEntity.setCouponId(mFreeMealRecordEntity.getId());

                        // The product the voucher covers is looked up in this store's cart, and
                        // its unit price is taken off the total.
                        ProductEntity productEntity = mShoppingCartPresenter.getProductEntity(mStoreInfoEntity.getId(), mFreeMealRecordEntity.getFreemealProduct().getProductId());
                        // Example: cart total 30, shipping 5 and a free product priced 12 give 30
                        // + 5 - 12 = 23.
                        double price = mShoppingCartPresenter.getTotalPrice(mStoreInfoEntity.getId()) +
                                mStoreInfoEntity.getShippingFee() - productEntity.getPrice();
                        tvTotalPrice.setText(String.format("￥%s", StringUtil.getText(price)));
                        tvTotalPrice1.setText(String.format("合计￥%s", StringUtil.getText(price)));
                    }
                }
        );
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());

            orderEntity = mShoppingCartPresenter.getOrder(mStoreInfoEntity.getId());
            // Clears any book time left on the cart's order, so a booking order cannot be
            // submitted without picking a time on this screen.
            orderEntity.setBookTime("");

            //获取选中的地址
            mSelectedAddressPresenter.getSelectedAddress(mStoreInfoEntity.getId());

            //查询免单卷数量
            mFreeMealRecordStatePresenter.getFreeMealRecords(mStoreInfoEntity.getId());

            tvShippingFee.setRightString("￥" + StringUtil.getText(mStoreInfoEntity.getShippingFee()));

            double packFeePrice = mShoppingCartPresenter.getTotalPackageFeePrice(mStoreInfoEntity.getId());
            String packFeePriceString = StringUtil.getText(packFeePrice);
            tvPackageFee.setRightString("￥" + StringUtil.getText(packFeePriceString));

            // Also resets the coupon id to 0, so a fresh entry never starts with a voucher
            // applied.
            setTotalPriceUI();

            ImageLoader.getInstance().displayCricleImage(getContext(), mStoreInfoEntity.getLogoUrl(), ivShopPic);
            tvShopName.setText(mStoreInfoEntity.getName());

            productEntityList = mShoppingCartPresenter.getProductList(mStoreInfoEntity.getId());
            if (productEntityList != null && !productEntityList.isEmpty()) {
                // The first product's sort id decides whether the whole order is a booking or an
                // immediate delivery.
                ProductEntity productEntity = productEntityList.get(0);
                setOrderTypeUI(productEntity);

                if (!productEntityList.isEmpty()) {

                    for (ProductEntity productEntity1 : productEntityList) {
                        addProductItem(productEntity1);
                    }

                    // The toggle is shown only when there are more than four products, so the
                    // collapsed branch in onViewClicked always has at least MAX_COUNT rows to add.
                    if (productEntityList.size() <= 4) {
                        rlOrderListToggle.setVisibility(View.GONE);
                    } else {
                        rlOrderListToggle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Drops any selected voucher and shows cart total plus shipping. Example: cart 30 and shipping
     * 5 show ￥35 and 合计￥35.
     */
    private void setTotalPriceUI() {
        mFreeMealRecordEntity = null;
        orderEntity.setCouponId(0);

        double totalPrice = mShoppingCartPresenter.getTotalPrice(mStoreInfoEntity.getId()) +
                mStoreInfoEntity.getShippingFee();
        tvTotalPrice.setText(String.format("￥%s", StringUtil.getText(totalPrice)));
        tvTotalPrice1.setText(String.format("合计￥%s", StringUtil.getText(totalPrice)));
    }

    private void addProductItem(ProductEntity productEntity) {
        // With a non-null root, View.inflate attaches the item to rvGoods and returns rvGoods
        // itself, so the lookups below search the whole list.
        View view = View.inflate(getContext(), R.layout.layout_purpose_order_goods_item, rvGoods);
        ImageView ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        TextView tvGoodsName = view.findViewById(R.id.tv_goods_name);
        TextView tvGoodsNumber = view.findViewById(R.id.tv_goods_number);
        TextView tvGoodsPrice = view.findViewById(R.id.tv_goods_price);

        // Giving each found view a fresh id hides it from later lookups, so the next inflated
        // row's findViewById calls match that row and not this one.
        ivGoodsPic.setId(ViewCompat.generateViewId());
        tvGoodsName.setId(ViewCompat.generateViewId());
        tvGoodsNumber.setId(ViewCompat.generateViewId());
        tvGoodsPrice.setId(ViewCompat.generateViewId());

        ImageLoader.getInstance().displayImage(getContext(), productEntity.getPictureUrl(), ivGoodsPic);
        tvGoodsNumber.setText(String.valueOf(productEntity.getNumber()));

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(productEntity.getName());

        // The row price is the base price plus every chosen spec label's price. Example: base 10
        // with labels priced 2 and 3 shows ￥15.
        double price = productEntity.getPrice();
        if (productEntity.getSpecV1List() != null) {
            for (SpecVEntity spec : productEntity.getSpecV1List()) {
                if (spec.getItemList() != null) {
                    for (ProductLabelEntity label : spec.getItemList()) {
                        // Each label is appended after two spaces in a smaller 10sp font, after
                        // the product name.
                        spanUtils.append("  ").append(label.getLabel()).setFontSize(UIUtil.sp2px(10));
                        price = price + label.getPrice();
                    }
                }
            }
        }
        tvGoodsPrice.setText(String.format("￥%s", StringUtil.getText(price)));

        tvGoodsName.setText(spanUtils.create());
    }

    public void setOrderTypeUI(ProductEntity productEntity) {
        // A sort id of -1 marks the order as a booking, which makes purchase() require a book
        // time; any other value means immediate delivery by the merchant.
        if (productEntity.getSortId() == -1) {
            tvOrderType.setText("指定时间");
            tvOrderTypeDate.setText("请选择预订时间");
            tvOrderTypeDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_mine_arrow, 0);
            mShoppingCartPresenter.getOrder(mStoreInfoEntity.getId()).setOrderType(OrderType.BOOK.getKey());
        } else {
            tvOrderType.setText("立即配送");
            tvOrderTypeDate.setText("(商家配送)");
            tvOrderTypeDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mShoppingCartPresenter.getOrder(mStoreInfoEntity.getId()).setOrderType(OrderType.GENERAL.getKey());
        }
    }

    @OnClick({2131296390, 2131297274, 2131296708, 2131296935, 2131296937, 2131297381, 2131296365, 2131296930})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_goto_purchase:
                //支付
                purchase();
                break;
            case R.id.btn_select_address:
            case R.id.rl_receiver_info:
                //选择地址
                start(AddressFragment.newInstance(mStoreInfoEntity.getId(), 1, mSelectedAddress != null ? mSelectedAddress.getId() : -1));
                break;
            case R.id.ll_free_voucher:
                //免单券
                start(SelectedFreeMealsFragment.newInstance(mStoreInfoEntity.getId(), mFreeMealRecordEntity));
                break;
            case R.id.rl_order_list_toggle:
                //列表切换
                isOpen = !isOpen;
                // Rows are rebuilt from productEntityList on every toggle instead of hiding or
                // showing individual rows.
                rvGoods.removeAllViews();

                if (isOpen) {
                    tvOrderListToggleOperationHint.setText("点击收起");
                    tvOrderListToggleOperationHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_close_more, 0);
                    for (int i = 0; i < productEntityList.size(); i++) {
                        addProductItem(productEntityList.get(i));
                    }
                } else {
                    tvOrderListToggleOperationHint.setText("点击展开");
                    tvOrderListToggleOperationHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_open_more, 0);
                    // Collapsed mode shows only the first MAX_COUNT products, relying on the
                    // toggle being visible only for lists longer than four.
                    for (int i = 0; i < MAX_COUNT; i++) {
                        addProductItem(productEntityList.get(i));
                    }
                }
                break;
            case R.id.rl_remark:
                //订单备注
                startForResult(new OrderRemarksFragment(), REQUEST_REMARKS);
                break;
            case R.id.tv_order_type_date:
                //选择预订时间
                extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                        .startForResultDontHideSelf(SelectBookTimeFragment.newInstance(orderEntity.getBookTime(), mStoreInfoEntity.getOpenTime(), mStoreInfoEntity.getCloseTime()), REQUEST_BOOK_TIME);
                break;
        }
    }

    //支付
    private void purchase() {
        // An address id of 0 means no address has reached onSelectedAddress yet.
        if (orderEntity.getAddressId() == 0) {
            ToastUtil.show("请选择收货地址");
            return;
        }

        // Only booking orders need a book time; immediate-delivery orders skip this check.
        if (!orderEntity.getOrderType().isEmpty() && orderEntity.getOrderType().
                equals(OrderType.BOOK.getKey()) && StringUtil.isEmpty(orderEntity.getBookTime())) {
            ToastUtil.show("请选择预订时间");
            return;
        }

        mCreateOrderPresenter.createOrder(orderEntity);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REMARKS && resultCode == RESULT_OK) {
            String remarks = data.getString("remarks");
            // An empty or missing remark leaves the earlier remark on the order and on screen.
            if (remarks != null && !remarks.isEmpty()) {
                mShoppingCartPresenter.getOrder(mStoreInfoEntity.getId()).setRemark(remarks);
                tvRemark.setText(remarks);
            }
        } else if (requestCode == REQUEST_BOOK_TIME && resultCode == RESULT_OK) {
            String bookDate = data.getString("bookDate");
            String bookTime = data.getString("bookTime");

            // The date and the time are both shown, but only the time is stored on the order.
            tvOrderTypeDate.setText(String.format("%s %s", bookDate, bookTime));
            orderEntity.setBookTime(bookTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches every presenter taken in initView, so no later result reaches this fragment's
        // views.
        mCreateOrderPresenter.dropView();
        mShoppingCartPresenter.dropView();
        mFreeMealRecordStatePresenter.dropView();
        mSelectedAddressPresenter.dropView();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public void onSelectedAddress(AddressEntity mSelectedAddress) {
        this.mSelectedAddress = mSelectedAddress;
        btnSelectAddress.setVisibility(View.GONE);
        rlReceiverInfo.setVisibility(View.VISIBLE);

        orderEntity.setAddressId(mSelectedAddress.getId());

        tvAddressName.setText(String.format("%s%s", mSelectedAddress.getAddress(), mSelectedAddress.getAddress2()));
        tvUserNameAndPhoneNumber.setText(String.format("%s\t\t%s", mSelectedAddress.getName(), mSelectedAddress.getTel()));
    }

    @Override
    public void freeMealCardStateSuccess(int number) {
        setTotalPriceUI();

        if (number == 0) {
            tvFreeState.setTextColor(getResources().getColor(R.color.textSecondary));
            tvFreeState.setText("无可用免单券");
        } else {
            tvFreeState.setTextColor(Color.WHITE);
            tvFreeState.setBackgroundResource(R.mipmap.ic_free_meal_num_bg);
            tvFreeState.setText(String.format("%d个可用", number));
            tvFreeState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_free_meal_num, 0, 0, 0);
        }
    }

    @Override
    public void createOrderSuccess(OrderEntity order) {
        Logger.e(order.toString());

        if (TextUtils.isEmpty(mStoreInfoEntity.getType())) {
            return;
        }

        if (mStoreInfoEntity.getType().equals(StoreType.WATER.getVal())) {
            RxBus.send(new UserInfoEvent());
            startWithPop(OrderDetailFragment.newInstance(order.getId()));
            return;
        }

        if (mStoreInfoEntity.getType().equals(StoreType.COALGAS.getVal())) {
            RxBus.send(new UserInfoEvent());
            startWithPop(OrderDetailFragment.newInstance(order.getId()));
            return;
        }

        if (mStoreInfoEntity.getType().equals(StoreType.WATER_GAS.getVal())) {
            RxBus.send(new UserInfoEvent());
            startWithPop(OrderDetailFragment.newInstance(order.getId()));
            return;
        }

        startWithPop(PurchaseFragment.newInstance(order, mStoreInfoEntity));
    }
}
