/*
 * Shows the details of one discount coupon passed in through the arguments: its name, shop type,
 * exchange count, description, validity, usable hours and weekdays, product groups, shop name and
 * address, current and struck-through original price, and product pictures in a horizontal list.
 * processLogic fills these views once from the CouponEntity and inflates one group layout per card
 * spec, with one row per product inside it. Clicks on the shop address and on the buy button are
 * acted on only when the parent is a DiscountCouponDetailsTabsFragment, which then starts the map,
 * login or order screen.
 */
package cn.mivilio.user.modules.coupon;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.base.utils.NumberUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentDiscountCouponDetailsBinding;
import cn.mivilio.user.modules.coupon.adapter.CouponProductPicAdapter;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.modules.store.StoreAddressMapFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.CouponProductEntity;
import com.mivilio.domain.coupon.Week;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreType;

import java.util.List;

/**
 * 优惠券详情
 */
public class DiscountCouponDetailsFragment extends BaseBindingFragment<FragmentDiscountCouponDetailsBinding> implements View.OnClickListener {

    private CouponEntity mCouponEntity;

    /**
     * This package-private adapter for the horizontal picture list is created in initView and
     * filled in processLogic.
     */
    CouponProductPicAdapter mProductPicAdapter;

    public static DiscountCouponDetailsFragment newInstance(CouponEntity couponEntity) {
        Bundle args = new Bundle();
        args.putSerializable(CouponEntity.class.getSimpleName(), couponEntity);

        DiscountCouponDetailsFragment fragment = new DiscountCouponDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the product pictures scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvShopPics.setLayoutManager(layoutManager);
        mProductPicAdapter = new CouponProductPicAdapter(mBinding.rvShopPics);
        mBinding.rvShopPics.setAdapter(mProductPicAdapter);
    }

    @Override
    protected void setListener() {
        mBinding.llShopAddress.setOnClickListener(this);
        mBinding.btnBuy.setOnClickListener(this);
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The key is the class's simple name, as written by newInstance; with no arguments or
            // no coupon, every view stays as the layout defines it.
            mCouponEntity = (CouponEntity) getArguments().getSerializable(CouponEntity.class.getSimpleName());
            if (mCouponEntity != null) {
                mBinding.tvCardName.setText(StringUtil.getText(mCouponEntity.getName()));
                if (mCouponEntity.getShopInfo() != null) {
                    // The shop type text comes from mapping the shop's type code through
                    // StoreType.getStoreType to its Chinese name, and it is skipped when shop info
                    // is absent.
                    mBinding.tvShopType.setText(StoreType.getStoreType(mCouponEntity.getShopInfo().getType()).getZhName());
                }
                mBinding.tvNum.setText(String.format("兑换量 %d", mCouponEntity.getSaled()));
                mBinding.tvDesc.setText(StringUtil.getText(mCouponEntity.getDescription()));
                mBinding.tvActiveTime.setText("截止日期：" + StringUtil.getText(mCouponEntity.getValidTime()));
                mBinding.tvUseTime.setText(String.format("使用时间：%s-%s",
                        StringUtil.getText(mCouponEntity.getStartTime()),
                        mCouponEntity.getEndTime()));
                // The leading spaces are part of the text itself, so the weekday list appears
                // indented under the usage hours.
                mBinding.tvWeekTime.setText(String.format("                           (%s)", getWeekStr(mCouponEntity.getAbleUseDateList())));

                // Each card spec adds its own group block under llProductInfo, in list order; a
                // null or empty list adds nothing.
                if (mCouponEntity.getCardSpecList() != null && !mCouponEntity.getCardSpecList().isEmpty()) {
                    for (CouponProductEntity couponProductEntity : mCouponEntity.getCardSpecList()) {
                        addCouponProductLayout(couponProductEntity);
                    }
                }

                if (mCouponEntity.getShopInfo() != null) {
                    mBinding.tvShopName.setText(StringUtil.getText(mCouponEntity.getShopInfo().getName()));
                    mBinding.tvShopAddress.setText(StringUtil.getText(String.format("%s%s",
                            mCouponEntity.getShopInfo().getAddress(),
                            StringUtil.getText(mCouponEntity.getShopInfo().getAddress2()))));
                }

                mBinding.tvPrice.setText(StringUtil.getText(mCouponEntity.getPrice()));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags while drawing a
                // line through the original price.
                mBinding.tvOriginalPrice.getPaint().setFlags(mBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvOriginalPrice.setText(String.format("￥%s", StringUtil.getText(mCouponEntity.getOriginalPrice())));

                // The picture list is hidden when the URL list is null or empty, so the empty row
                // takes no space.
                if (mCouponEntity.getProductPictureUrlList() != null && !mCouponEntity.getProductPictureUrlList().isEmpty()) {
                    mBinding.rvShopPics.setVisibility(View.VISIBLE);
                    mProductPicAdapter.setData(mCouponEntity.getProductPictureUrlList());
                } else {
                    mBinding.rvShopPics.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Turns the usable weekdays into one label. The Week index values are copied into an array for
     * NumberUtils.isContinous; when it accepts them, the label is the first and last names joined
     * by 至, so a first name X and a last name Z give X至Z. Otherwise each name is followed by a
     * comma and the final comma is cut off, so names X and Z give X,Z, and an empty list in this
     * branch gives an empty string. The list must not be null, since list.size() is read first.
     */
    public String getWeekStr(List<Week> list) {
        int[] ints = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ints[i] = list.get(i).index;
        }
        if (NumberUtils.isContinous(ints)) {
            return list.get(0).zhName + "至" + list.get(list.size() - 1).zhName;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (!list.isEmpty()) {
                for (Week week : list) {
                    stringBuilder.append(week.zhName).append(",");
                }
                return stringBuilder.substring(0, stringBuilder.length() - 1);
            } else {
                return "";
            }
        }
    }

    /**
     * The lint warning about String.format using the default locale for %d is suppressed for this
     * method.
     */
    @SuppressLint("DefaultLocale")
    private void addProductLayout(ViewGroup parent, ProductEntity productEntity) {
        // With attachToRoot set to true, inflate returns the parent rather than the new row, so
        // the findViewById calls below search the whole parent and find the first child with each
        // id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_group_product, parent, true);
        TextView productInfo = view.findViewById(R.id.tv_product_info);
        TextView productNum = view.findViewById(R.id.tv_product_num);
        TextView productPrice = view.findViewById(R.id.tv_product_price);
        // Giving the views just found fresh ids stops them from matching the layout ids. The next
        // call's findViewById then finds the row added by that call: with two products, the second
        // call skips the renamed first row and reaches the second. Without this step, every
        // product's text would go into the first row.
        productInfo.setId(ViewCompat.generateViewId());
        productNum.setId(ViewCompat.generateViewId());
        productPrice.setId(ViewCompat.generateViewId());
        productInfo.setText(StringUtil.getText(productEntity.getName()));
        productNum.setText(StringUtil.getText(String.format("  (%d份)", productEntity.getNumber())));
        productPrice.setText(StringUtil.getText(String.format("￥%s", StringUtil.getText(productEntity.getPrice()))));
    }

    private void addCouponProductLayout(CouponProductEntity couponProductEntity) {
        // Again inflate returns llProductInfo itself, so the title and group ids are renamed below
        // for the same reason as in addProductLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_product_group, mBinding.llProductInfo, true);
        TextView titleText = view.findViewById(R.id.tv_title);
        LinearLayout groupLayout = view.findViewById(R.id.ll_product_group_info);
        titleText.setId(ViewCompat.generateViewId());
        groupLayout.setId(ViewCompat.generateViewId());
        titleText.setText(StringUtil.getText(couponProductEntity.getName()));
        // A group whose item list is null keeps only its title.
        if (couponProductEntity.getItemList() != null) {
            for (ProductEntity productEntity : couponProductEntity.getItemList()) {
                addProductLayout(groupLayout, productEntity);
            }
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_discount_coupon_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shop_address:
                // The shop map opens only when both the coupon and its shop info exist and the
                // parent fragment can start it.
                if (mCouponEntity != null && mCouponEntity.getShopInfo() != null && getParentFragment() instanceof DiscountCouponDetailsTabsFragment) {
                    ((DiscountCouponDetailsTabsFragment) getParentFragment()).start(StoreAddressMapFragment.newInstance(mCouponEntity.getShopInfo()));
                }
                break;
            case R.id.btn_buy:

                // A user who is not logged in is sent to the login screen first, and the return
                // stops the order screen from opening as well.
                if (getParentFragment() instanceof DiscountCouponDetailsTabsFragment
                        && !LoginInfoHolder.newInstance().isUserLogin()) {
                    ((DiscountCouponDetailsTabsFragment) getParentFragment()).start(new LoginFragment());
                    return;
                }

                // A logged-in user's order screen receives the coupon and its shop info; with any
                // other parent, nothing opens.
                if (getParentFragment() instanceof DiscountCouponDetailsTabsFragment)
                    ((DiscountCouponDetailsTabsFragment) getParentFragment()).start(PurposeCouponOrderFragment.newInstance(mCouponEntity, mCouponEntity.getShopInfo()));
                break;
        }
    }
}
