/*
 * Shows one store's detail screen: a header with the store's info, a tabbed ViewPager of child
 * fragments and, for stores that are not of the entertainment type, a shopping-cart bar. Once the
 * enter animation ends, the store id from the arguments goes to the details presenter. Its success
 * callback saves the entity, asks the tabs presenter for tabs and fills the header in one of two
 * layouts chosen by store type. mStoreInfoEntity is the state most handlers share, and several of
 * them check it for null because clicks and bus events can arrive before the details load. RxBus
 * subscriptions tied to the fragment lifecycle refresh the cart bar, fade it, switch the
 * status-bar mode and open a nearby free-meals screen.
 */
package cn.mivilio.user.modules.store;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StatusBarUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.base.widget.MarqueeTextView;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.freemeal.NearbyFreeMealsFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.main.TabsAdapter;
import cn.mivilio.user.modules.order.PurposeOrderFragment;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.presenter.contract.ShopDetailsContract;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.presenter.contract.TabsContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.Utils;

import com.mivilio.domain.ActionMessageEvent;
import com.mivilio.domain.freemeal.NearByFreeMealEvent;
import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreState;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.upload.ImageStyle;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ShopFragment extends BaseFragment implements ShopDetailsContract.View, TabsContract.View, ShoppingCartContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ib_list_style)
    ImageButton ibListStyle;
    @BindView(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @BindView(R.id.iv_store_img)
    ImageView ivStoreImg;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_grade)
    RatingBar rbGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_announcement_title)
    TextView tvAnnouncementTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_call_phone)
    ImageView tvCallPhone;
    @BindView(R.id.ll_address_phone_info)
    View llAddressPhoneInfo;
    @BindView(R.id.btn_goto_purchase)
    Button btnGotoPurchase;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_shop_state)
    ImageView ivShopState;
    @BindView(R.id.iv_shop_background)
    ImageView ivShopBackground;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.tv_info_desc)
    TextView tvInfoDesc;
    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_total_cart)
    RelativeLayout llTotalCart;
    @BindView(R.id.ib_share)
    ImageButton ibShare;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ib_call_shop_phone)
    ImageButton ibCallShopPhone;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_shopping_cart_goods_number)
    TextView tvShoppingCartGoodsNumber;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.tv_business_time1)
    TextView tvBusinessTime1;
    @BindView(R.id.tv_announcement1)
    TextView tvAnnouncement1;
    @BindView(R.id.rl_shopping_cart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.tv_free_meal_label)
    TextView tvFreeMealLabel;
    @BindView(R.id.rl_free_meals_hint)
    RelativeLayout rlFreeMealsHint;
    @BindView(R.id.tv_free_meal_hint)
    TextView tvFreeMealHint;
    @BindView(R.id.tv_free_meal_introduce)
    TextView tvFreeMealIntroduce;
    @BindView(R.id.tv_free_meal_title)
    TextView tvFreeMealTitle;
    @BindView(R.id.tv_free_meal_desc)
    TextView tvFreeMealDesc;
    @BindView(R.id.rl_content_container)
    LinearLayout rlContentContainer;
    @BindView(R.id.iv_reset_icon)
    ImageView ivResetIcon;
    @BindView(R.id.rl_reset)
    RelativeLayout rlReset;
    @BindView(R.id.v_hide_content_container)
    View vHideContentContainer;
    @BindView(R.id.rl_header_container)
    RelativeLayout rlHeaderContainer;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.ll_group_purchase)
    LinearLayout llGroupPurchase;
    @BindView(R.id.ll_head_shop_info)
    LinearLayout llHeadShopInfo;
    @BindView(R.id.ib_dismiss_free_meal_hint)
    ImageButton ibDismissFreeMealHint;
    @BindView(R.id.tv_announcement)
    MarqueeTextView tvAnnouncement;
    @BindView(R.id.tv_shop_note)
    TextView tvShopNote;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_shop_main_name)
    TextView tvShopMainName;

    /**
     * Read from the arguments in onEnterAnimationEnd; it stays 0 until then, or if the key is
     * absent.
     */
    private int shopId;
    /**
     * Tab index selected in setTabs. Page 1 is also the page on which the cart bar is shown (see
     * onPageSelected and isShowShoppingCart). The value is overwritten from the arguments with a
     * fallback of 1.
     */
    private int position = 1;


    @Inject
    ShopDetailsContract.Presenter mShopDetailsPresenter;
    @Inject
    TabsContract.Presenter mTabsPresenter;
    /**
     * Replaced with a new adapter on every setTabs call.
     */
    TabsAdapter mAdapter;

    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;

    /**
     * Null until getShopDetailsSuccess runs. After that it is the source for cart totals, sharing,
     * phone calls, the map and ordering.
     */
    private StoreInfoEntity mStoreInfoEntity;


    /**
     * The keys "shopId" and "position" must match the ones read back in onEnterAnimationEnd.
     */
    public static ShopFragment newInstance(int shopId, int position) {
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        args.putInt("position", position);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "position" key is stored, so the tab index falls back to 1 when it is read.
     */
    public static ShopFragment newInstance(int shopId) {
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_shop;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initInjectView() {
        // Binds every @BindView field against the root view; initView and setListener use those
        // fields, so this binding has to happen first.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes the status bar translucent and offsets titleBar, so the header image extends
        // beneath the status bar.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, titleBar);
        // Attaching the view lets each presenter call back into getShopDetailsSuccess, setTabs and
        // the cart methods.
        mShopDetailsPresenter.takeView(this);
        mTabsPresenter.takeView(this);
        mShoppingCartPresenter.takeView(this);
        // The tag on ibListStyle holds the goods display mode and its colour variant: "grid",
        // "list", "grid_gray" or "list_gray". onClick cycles it, and onSupportVisible casts it to
        // String and calls contains, so it must always be a non-null String.
        ibListStyle.setTag("grid");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {

        ibShare.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        ivShopState.setOnClickListener(this);
        ibCallShopPhone.setOnClickListener(this);
        tvCallPhone.setOnClickListener(this);
        ibDismissFreeMealHint.setOnClickListener(this);
        findViewById(R.id.ll_address_info).setOnClickListener(this);

        // Each RxBus subscription here is bound to this fragment's lifecycle. A cart change made
        // on any page refreshes the bar, but only after the details have loaded, because
        // setShoppingCartUI reads the store entity.
        RxBus.toObservableAndBindToLifecycle(ChangeShoppingCartEvent.class, this).subscribe(changeShoppingCartEvent -> {
            if (mStoreInfoEntity != null) {
                setShoppingCartUI();
            }
        });

        // Whenever this event arrives, NearbyFreeMealsFragment is pushed on top of this fragment,
        // and the receipt is logged.
        RxBus.toObservableAndBindToLifecycle(NearByFreeMealEvent.class, this).subscribe(new Consumer<NearByFreeMealEvent>() {
            @Override
            public void accept(NearByFreeMealEvent event) throws Exception {
                Logger.e("接收到打开附近商家事件");
                start(new NearbyFreeMealsFragment());
            }
        });

        // The status-bar mode changes only while this fragment is visible. That way an instance
        // hidden in the back stack does not override the mode of the screen in front of it.
        RxBus.toObservableAndBindToLifecycle(ActionMessageEvent.class, this).subscribe(actionMessageEvent -> {
            switch (actionMessageEvent.getAction()) {
                case "CHANGE_TITLE_BAR_CONTENT_DARK":
                    if (isVisible()) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                    break;
                case "CHANGE_TITLE_BAR_CONTENT_NORMAL":
                    if (isVisible()) {
                        StatusBarUtil.setLightMode(getActivity());
                    }
                    break;
            }
        });

        ibListStyle.setOnClickListener(this);
        btnGotoPurchase.setOnClickListener(this);
        rlReset.setOnClickListener(this);

        // This is a second ActionMessageEvent subscriber. Every such event reaches both
        // subscribers, and each one ignores the actions it does not list.
        RxBus.toObservableAndBindToLifecycle(ActionMessageEvent.class, this)
                .subscribe(actionMessageEvent -> {
                    switch (actionMessageEvent.getAction()) {
                        case "shopping_cart_alpha_change":
                            // The fade applies only while the cart bar belongs on screen (page 1
                            // of a store that is not of the entertainment type); otherwise the
                            // event is dropped.
                            if (!isShowShoppingCart()) {
                                return;
                            }
                            // The content is cast to Float and used as the alpha. Below 0.1 the
                            // bar is set to GONE, so it stops taking taps; otherwise it is made
                            // visible. For example, 0.05 hides the bar and 0.5 shows it at half
                            // opacity. The alpha is applied in both cases.
                            float value = (Float) actionMessageEvent.getContent();
                            if (value < 0.1f) {
                                if (rlShoppingCart.getVisibility() == View.VISIBLE) {
                                    rlShoppingCart.setVisibility(View.GONE);
                                }
                            } else {
                                if (rlShoppingCart.getVisibility() != View.VISIBLE) {
                                    rlShoppingCart.setVisibility(View.VISIBLE);
                                }
                            }
                            rlShoppingCart.setAlpha(value);
                            break;
                    }
                });

        vp.addOnPageChangeListener(this);

    }

    /**
     * Rebuilds the cart bar from the presenter's totals for the current store. Requires
     * mStoreInfoEntity to be non-null.
     */
    public void setShoppingCartUI() {

        int totalNumber = mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId());

        // The badge appears only for a positive count; a count of zero clears its text and removes
        // it from the layout.
        if (totalNumber > 0) {
            tvShoppingCartGoodsNumber.setVisibility(View.VISIBLE);
            tvShoppingCartGoodsNumber.setText(String.valueOf(totalNumber));
        } else {
            tvShoppingCartGoodsNumber.setText(String.valueOf(""));
            tvShoppingCartGoodsNumber.setVisibility(View.GONE);
        }

        double totalPrice = mShoppingCartPresenter.getTotalPrice(mStoreInfoEntity.getId());
        // The total price is formatted by StringUtil.getText and prefixed with the currency sign.
        tvTotalPrice.setText(String.valueOf("￥" + StringUtil.getText(totalPrice)));

        // Utils.subDouble gets the minimum order price and the cart total, and its result is shown
        // in the label as the amount still missing. A positive result disables the checkout button
        // and dims it to 0.3. For example, a 20 minimum with 12.5 in the cart shows 7.5 missing.
        // Zero or less enables checkout.
        double subDouble = Utils.subDouble(mStoreInfoEntity.getMinPrice(), totalPrice);
        if (subDouble > 0) {
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3f);
            btnGotoPurchase.setText(String.format("还差￥%s起送", StringUtil.getText(subDouble)));
        } else {
            btnGotoPurchase.setEnabled(true);
            btnGotoPurchase.setAlpha(1f);
            btnGotoPurchase.setText("去结算");
        }

        // The shipping-fee line is shown only when the fee is positive.
        if (mStoreInfoEntity.getShippingFee() > 0) {
            tvShippingFee.setVisibility(View.VISIBLE);
            String shippingFeeText = "另需配送费" + StringUtil.getText(mStoreInfoEntity.getShippingFee()) + "元";
            tvShippingFee.setText(shippingFeeText);
        }

        // This block runs after the minimum-price logic, so a store that is closed or does not
        // allow takeout overrides it. The button stays disabled whatever the cart total, and the
        // price text becomes a status message in half-transparent white. The open icon appears
        // only when takeout is allowed and the status equals StoreState.OPEN's value.
        if (mStoreInfoEntity.isAllowTakeout() && StoreState.OPEN.getVal().equals(mStoreInfoEntity.getStatus())) {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_open);
        } else {
            ivShopState.setImageResource(R.mipmap.ic_shopping_cart_icon_close);
            tvTotalPrice.setTextColor(Color.parseColor("#7fffffff"));
            // When takeout is not allowed, that message takes priority over the closed-store
            // message.
            if (!mStoreInfoEntity.isAllowTakeout()) {
                tvTotalPrice.setText("不支持配送");
            } else {
                tvTotalPrice.setText("本店打烊啦");
            }
            btnGotoPurchase.setEnabled(false);
            btnGotoPurchase.setAlpha(0.3f);
        }

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * The arguments are read and the details request started only after the enter transition has
     * finished. Without arguments, nothing is loaded.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
            // A missing "position" key gives 1, which is the cart page.
            position = getArguments().getInt("position", 1);
            mShopDetailsPresenter.getShopDetails(shopId);
        }
    }

    @Override
    public void getShopDetailsSuccess(StoreInfoEntity storeInfoEntity) {
        // The entity is saved before anything else, so setTabs, page-change callbacks and click
        // handlers can read it.
        mStoreInfoEntity = storeInfoEntity;

        // Tabs are requested before the header is filled; the presenter delivers them through
        // setTabs.
        mTabsPresenter.getStoreDetailsTabs(storeInfoEntity);
        // Entertainment stores get the group-purchase header and hide the cart, the phone button
        // and the list toggle. Every other type gets the takeout header.
        if (StoreType.getStoreType(mStoreInfoEntity.getType()) == StoreType.ENTERTAINMENT) {
            /*
             * 娱乐商家相关展示 START
             */
            rlShoppingCart.setVisibility(View.GONE);
            llGroupPurchase.setVisibility(View.VISIBLE);
            llShopInfo.setVisibility(View.GONE);
            ibCallShopPhone.setVisibility(View.GONE);
            ibListStyle.setVisibility(View.GONE);

            llAddressPhoneInfo.setVisibility(View.VISIBLE);
            tvFreeMealIntroduce.setVisibility(View.GONE);

            // "@" plus ImageStyle.scale200 is appended to the logo URL, and the image is drawn
            // with corner radius 8.
            ImageLoader.getInstance().displayRoundImage(getContext(), storeInfoEntity.getLogoUrl() + "@" + ImageStyle.scale200, ivStoreImg,
                    R.mipmap.ic_default_img, 8);

            tvStoreName.setText(StringUtil.getText(mStoreInfoEntity.getName()));
            // The grade shows the higher of the 7-day and 30-day averages; a tie uses the 30-day
            // value. RatingBar progress is that average times 20, truncated to int, so 4.5 gives
            // 90.
            if (storeInfoEntity.getLast7DaysAvg() > storeInfoEntity.getLast30DaysAvg()) {
                tvGrade.setText(String.valueOf(mStoreInfoEntity.getLast7DaysAvg()));
                int progress = (int) (mStoreInfoEntity.getLast7DaysAvg() * 20);
                rbGrade.setProgress(progress);
            } else {
                tvGrade.setText(String.valueOf(mStoreInfoEntity.getLast30DaysAvg()));
                int progress = (int) (mStoreInfoEntity.getLast30DaysAvg() * 20);
                rbGrade.setProgress(progress);
            }

            tvOrderCount.setText(String.format("已兑换%d", mStoreInfoEntity.getExchangeCount()));
            tvShopNote.setText(StringUtil.getText(mStoreInfoEntity.getDescription()));
            tvAddress.setText(StringUtil.getText(mStoreInfoEntity.getAddress()) + StringUtil.getText(mStoreInfoEntity.getAddress2()));
            tvDistance.setText("距离您" + StringUtil.getDistanceText(mStoreInfoEntity.getDistince()));
            /*
             * 娱乐商家相关展示 END
             */
        } else {
            /*
             * 外卖相关商家展示 START
             */
            if (isShowShoppingCart()) rlShoppingCart.setVisibility(View.VISIBLE);
            else rlShoppingCart.setVisibility(View.GONE);
            llGroupPurchase.setVisibility(View.GONE);
            llShopInfo.setVisibility(View.VISIBLE);
            ibCallShopPhone.setVisibility(View.VISIBLE);
            ibListStyle.setVisibility(View.VISIBLE);

            llAddressPhoneInfo.setVisibility(View.GONE);
            tvFreeMealIntroduce.setVisibility(View.VISIBLE);

            // The same logo is drawn blurred as the background and rounded (radius 4) as the shop
            // picture.
            ImageLoader.getInstance().displayBlurImage(getContext(), storeInfoEntity.getLogoUrl(), ivShopBackground,
                    R.mipmap.ic_default_img);
            ImageLoader.getInstance().displayRoundImage(getContext(), storeInfoEntity.getLogoUrl(), ivShopPic, R.mipmap.ic_default_img, 4);
            tvGoodsName.setText(StringUtil.getText(storeInfoEntity.getName()));
            tvShopMainName.setText(StringUtil.getText(storeInfoEntity.getName()));

            // The same business hours go into two text views, one for each header variant.
            tvBusinessTime.setText(String.format("营业时间：%s - %s", storeInfoEntity.getOpenTime(), storeInfoEntity.getCloseTime()));
            tvBusinessTime1.setText(String.format("营业时间：%s - %s", storeInfoEntity.getOpenTime(), storeInfoEntity.getCloseTime()));

            // The summary line puts the minimum order price and the shipping fee side by side,
            // separated by tabs.
            tvInfoDesc.setText(String.format("起送\t￥%s\t\t配送\t￥%s", StringUtil.getText(storeInfoEntity.getMinPrice()),
                    StringUtil.getText(storeInfoEntity.getShippingFee())));

            tvAnnouncement.setText(StringUtil.getText(storeInfoEntity.getDescription()));
            // This check repeats the one in setShoppingCartUI for the shipping-fee line.
            if (storeInfoEntity.getShippingFee() > 0f) {
                tvShippingFee.setVisibility(View.VISIBLE);
                String shippingFeeText = "另需配送费" + StringUtil.getText(storeInfoEntity.getShippingFee()) + "元";
                tvShippingFee.setText(shippingFeeText);
            }
            // Only takeout stores get a cart bar, so setShoppingCartUI is called only on this
            // branch.
            setShoppingCartUI();
            /*
             * 外卖相关商家展示 END
             */
        }


        // The steps below apply to both store types.
        tvAnnouncementTitle.setVisibility(View.VISIBLE);
        tvAnnouncement1.setText(StringUtil.getText(storeInfoEntity.getDescription()));

        // The free-meal label differs by store type, and the chosen text is reused in the hint,
        // the introduction and the start-time line.
        if (storeInfoEntity.isFree()) {
            tvFreeMealLabel.setVisibility(View.VISIBLE);

            String labelText;
            if (StoreType.getStoreType(mStoreInfoEntity.getType()) == StoreType.ENTERTAINMENT) {
                labelText = "限时免费";
            } else {
                labelText = "免费餐";
            }
            tvFreeMealLabel.setText(labelText);

            tvFreeMealHint.setText(String.format("%s活动开始时间：%s", labelText, StringUtil.getText(storeInfoEntity.getFreemeal().getStartTime())));

            tvFreeMealIntroduce.setText(String.format("%s活动开放啦！", labelText));

            tvFreeMealTitle.setVisibility(View.VISIBLE);
            tvFreeMealDesc.setVisibility(View.VISIBLE);
            rlFreeMealsHint.setVisibility(View.VISIBLE);

            tvFreeMealTitle.setText(String.format("标题：%s", StringUtil.getText(storeInfoEntity.getFreemeal().getTitle())));
            tvFreeMealDesc.setText(String.format("描述：%s", StringUtil.getText(storeInfoEntity.getFreemeal().getContent())));
        } else {
            // INVISIBLE keeps the label's space in the layout, while the hint box is removed
            // entirely with GONE.
            tvFreeMealLabel.setVisibility(View.INVISIBLE);
            rlFreeMealsHint.setVisibility(View.GONE);

            tvFreeMealIntroduce.setText("请随时关注免费餐出没哦~");
            tvFreeMealTitle.setText("暂无免费餐");
        }

    }


    @Override
    public void setTabs(List<TabFragmentModel> tabs) {
        // onPageSelected, which setCurrentItem can trigger, reads mStoreInfoEntity. That field is
        // set before tabs are requested.
        mAdapter = new TabsAdapter(getChildFragmentManager(), tabs);
        vp.setAdapter(mAdapter);
        // Setting the offscreen limit to the tab count keeps every page alive while swiping; for
        // example, 3 tabs give a limit of 3.
        vp.setOffscreenPageLimit(tabs.size());
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                pop();
                break;
            case R.id.ib_share:
                shareShop();
                break;
            case R.id.ib_dismiss_free_meal_hint:
                rlFreeMealsHint.setVisibility(View.GONE);
                break;
            case R.id.ib_list_style:

                // Toggles between grid and list while keeping the gray variant. For example,
                // "grid_gray" becomes "list_gray" with the gray list icon.
                if ("grid".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_list_style);
                    ibListStyle.setTag("list");
                } else if ("list".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_grid_style);
                    ibListStyle.setTag("grid");
                } else if ("grid_gray".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_list_style_gray);
                    ibListStyle.setTag("list_gray");
                } else if ("list_gray".equals(ibListStyle.getTag())) {
                    ibListStyle.setImageResource(R.mipmap.ic_goods_grid_style_gray);
                    ibListStyle.setTag("grid_gray");
                }

                // The broadcast is sent even if the tag matched none of the cases; this class does
                // not subscribe to it.
                RxBus.send(new ActionMessageEvent("switch_goods_show_style"));
                break;
            case R.id.btn_goto_purchase:
                // Login is checked before anything else, and the handler returns early when the
                // user is not logged in.
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    start(new LoginFragment());
                    return;
                }

                if (mStoreInfoEntity == null) {
                    break;
                }

                // An empty product list shows a toast asking the user to choose goods; otherwise
                // the order screen opens with the store entity.
                if (mShoppingCartPresenter.getProductList(mStoreInfoEntity.getId()).isEmpty()) {
                    ToastUtil.show("请选择商品");
                } else {
                    start(PurposeOrderFragment.newInstance(mStoreInfoEntity));
                }

                break;
            case R.id.rl_reset:
                // This class does not subscribe to this action; it only broadcasts it.
                RxBus.send(new ActionMessageEvent("reset_shop_fragment_content"));
                break;
            case R.id.iv_shop_state:
                // The cart list opens only when the cart holds items. startDontHideSelf keeps this
                // fragment visible underneath, with custom enter and exit animations.
                if (mStoreInfoEntity != null && mShoppingCartPresenter.getTotalNumber(mStoreInfoEntity.getId()) > 0)
                    extraTransaction()
                            .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0,
                                    R.anim.v_shadow_fragment_exit)
                            .startDontHideSelf(ShoppingCartProductListFragment.newInstance(mStoreInfoEntity));
                break;
            case R.id.ll_address_info:
                // Opens the map screen for the store's address.
                start(StoreAddressMapFragment.newInstance(mStoreInfoEntity));
                break;
            case R.id.tv_call_phone:
            case R.id.ib_call_shop_phone:
                // Dials the store's number through IntentUtil; before the details load, the tap
                // does nothing.
                if (mStoreInfoEntity != null)
                    startActivity(IntentUtil.getCallUpIntent(mStoreInfoEntity.getTel()));
                break;
        }
    }

    /**
     * Builds a share title that differs for free-activity stores. It then opens ShareFragment as
     * an overlay, like the cart list, passing both shop links, the name, the title and the logo.
     * It does nothing until the details have loaded.
     */
    public void shareShop() {
        if (mStoreInfoEntity == null) return;
        String title;
        if (!mStoreInfoEntity.isFree()) {
            title = "我在" + mStoreInfoEntity.getName() + "等着你";
        } else {
            title = "我正在参加" + mStoreInfoEntity.getName() + "的免单活动，速速点我一起参与吧";
        }
        extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0,
                R.anim.v_shadow_fragment_exit).startDontHideSelf(ShareFragment.newInstance(
                        mStoreInfoEntity.getAppShopLink(),
                        mStoreInfoEntity.getWxAppShopLink(),
                        mStoreInfoEntity.getName(), title, mStoreInfoEntity.getLogoUrl()));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A gray tag selects light status-bar mode and any other tag selects dark mode, restoring
        // the right mode on return to this screen.
        if (((String) ibListStyle.getTag()).contains("gray")) {
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setDarkMode(getActivity());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaves dark mode set for whatever screen is shown next.
        StatusBarUtil.setDarkMode(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShopDetailsPresenter.dropView();
        // Of the three presenters, only the details presenter drops its view here.
        StatusBarUtil.setDarkMode(getActivity());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors isShowShoppingCart: for stores that are not of the entertainment type, page 1 shows
     * the cart bar and other pages hide it. Entertainment stores are left alone, because
     * getShopDetailsSuccess has already removed their cart bar.
     */
    @Override
    public void onPageSelected(int position) {
        if (StoreType.getStoreType(mStoreInfoEntity.getType()) != StoreType.ENTERTAINMENT) {
            if (position == 1) {
                rlShoppingCart.setVisibility(View.VISIBLE);
            } else {
                rlShoppingCart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both conditions are needed: the cart page is index 1, and entertainment stores never show a
     * cart.
     */
    private boolean isShowShoppingCart() {
        return vp.getCurrentItem() == 1 &&
                StoreType.getStoreType(mStoreInfoEntity.getType()) != StoreType.ENTERTAINMENT;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
