/*
 * Shows the details of one purchased coupon order. The coupon id comes from the fragment arguments
 * and is sent to the injected presenter. The presenter answers through getCouponDetailsSuccess,
 * which fills the bound layout, stores the entity for the click handlers, and builds dynamic rows
 * for each coupon code and each product group. The presenter is attached in initView, and the
 * request goes out from processLogic. A refund event on the bus repeats the same request, so the
 * fill-in code is written to run again on views it has already filled.
 */
package cn.mivilio.user.modules.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentCouponOrderDetailsBinding;
import cn.mivilio.user.modules.comment.AddCommentFragment;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.StoreAddressMapFragment;
import cn.mivilio.user.modules.store.adapter.CommentPicAdapter;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.utils.LocationHolder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.mivilio.domain.coupon.CouponCodeEntity;
import com.mivilio.domain.coupon.CouponCodeStatus;
import com.mivilio.domain.coupon.CouponPayStatus;
import com.mivilio.domain.coupon.CouponProductEntity;
import com.mivilio.domain.coupon.CouponRefundEvent;
import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.product.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the single click listener for the fixed buttons in the
 * layout; the dynamically added rows get their own listeners.
 */
public class CouponOrderDetailsFragment extends BaseBindingFragment<FragmentCouponOrderDetailsBinding> implements CouponDetailContract.View, View.OnClickListener {

    /**
     * Zero until processLogic reads the argument; refund-triggered reloads reuse whatever value is
     * stored here.
     */
    private int couponId;
    @Inject
    CouponDetailContract.Presenter mCouponDetailPresenter;

    /**
     * Latest order from the presenter, replaced on every successful load and read by onClick to
     * build the next screen.
     */
    ExchangeCouponEntity mExchangeCouponEntity;

    @Inject
    LocationHolder mLocationHolder;

    /**
     * The key "couponId" must match the one processLogic reads back.
     */
    public static CouponOrderDetailsFragment newInstance(int couponId) {
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", couponId);
        CouponOrderDetailsFragment couponOrderDetailsFragment = new CouponOrderDetailsFragment();
        couponOrderDetailsFragment.setArguments(bundle);
        return couponOrderDetailsFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("订单详情");
        mCouponDetailPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        mBinding.tvCallPhone.setOnClickListener(this);
        mBinding.llGotoShop.setOnClickListener(this);
        mBinding.btnAction.setOnClickListener(this);
        mBinding.tvGotoComment.setOnClickListener(this);
        mBinding.llAddressInfo.setOnClickListener(this);

        // The subscription lives as long as this fragment; each refund event re-requests the same
        // couponId, which runs getCouponDetailsSuccess again on the already filled views.
        RxBus.toObservableAndBindToLifecycle(CouponRefundEvent.class, this).subscribe(couponRefundEvent ->
                mCouponDetailPresenter.getCouponDetails(couponId));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments nothing is requested and couponId stays 0.
        if (getArguments() != null) {
            couponId = getArguments().getInt("couponId");
            mCouponDetailPresenter.getCouponDetails(couponId);
        }
    }

    /**
     * Dereferences the shop, card, card type and detail list without null checks, so the presenter
     * must supply all of them.
     */
    @Override
    public void getCouponDetailsSuccess(ExchangeCouponEntity exchangeCouponEntity) {
        this.mExchangeCouponEntity = exchangeCouponEntity;
        ImageLoader.getInstance().displayImage(getContext(), exchangeCouponEntity.getShop().getLogoUrl(), mBinding.ivShopLogo);

        mBinding.tvShopName.setText(StringUtil.getText(exchangeCouponEntity.getCardName()));

        mBinding.tvShopDesc.setText(StringUtil.getText(exchangeCouponEntity.getCard().getDescription()));

        mBinding.tvPrice.setText(String.format("￥%s", StringUtil.getText(exchangeCouponEntity.getCard().getPrice())));

        // The bar runs 0 to 100 and the grade is scaled by 20, so a grade of 4.5 gives progress
        // 90, a 90% fill; no comment gives 0.
        mBinding.ratingBar.setMax(100);
        mBinding.ratingBar.setEnabled(false);
        mBinding.ratingBar.setProgress(exchangeCouponEntity.getComment() == null ? 0 : (int) (exchangeCouponEntity.getComment().getGrade() * 20));

        if (mBinding.ratingBar.getProgress() > 0) {
            mBinding.tvGotoComment.setVisibility(View.GONE);
        } else {
            mBinding.tvGotoComment.setVisibility(View.VISIBLE);
        }

        mBinding.tvCodeType.setText(String.format("%s\n有效期至：%s", exchangeCouponEntity.getCardType().zhName, exchangeCouponEntity.getCard().getValidTime()));


        if (exchangeCouponEntity.getComment() != null && exchangeCouponEntity.getComment().getGrade() > 0) {
            mBinding.tvGotoComment.setVisibility(View.GONE);
        } else {
            mBinding.tvGotoComment.setVisibility(View.VISIBLE);
        }

        // Runs after the two grade checks above, so the order status alone decides whether the
        // comment link ends up visible.
        if (exchangeCouponEntity.getBuyStatus() == CouponPayStatus.USED || exchangeCouponEntity.getBuyStatus() == CouponPayStatus.EVAL) {
            mBinding.tvGotoComment.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvGotoComment.setVisibility(View.GONE);
        }

        // The refund button needs an UNUSE order whose codes are all NOTYET; isNotUse returns true
        // for an empty list.
        if (exchangeCouponEntity.getBuyStatus() == CouponPayStatus.UNUSE && isNotUse(exchangeCouponEntity.getDetailList())) {
            mBinding.btnAction.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnAction.setVisibility(View.GONE);
        }

        // A reload (after a refund) replaces the rows of the last load.
        mBinding.llCouponOrderCode.removeAllViews();
        // The product groups are appended again further down, so their container is cleared here
        // too.
        mBinding.llProductInfo.removeAllViews();
        for (CouponCodeEntity couponCodeEntity : exchangeCouponEntity.getDetailList()) {
            addCouponCodeLayout(couponCodeEntity);
        }

        mBinding.tvAddress.setText(StringUtil.getText(String.format("%s%s", exchangeCouponEntity.getShop().getAddress(), StringUtil.getText(exchangeCouponEntity.getShop().getAddress2()))));

        // The shop location is split on the comma, and the first part becomes the latitude. For
        // example, "31.2,121.4" gives LatLng(31.2, 121.4). A string without a comma throws here.
        LatLng endLatLng = new LatLng(Double.parseDouble(exchangeCouponEntity.getShop().getLocation().split(",")[0]), Double.parseDouble(exchangeCouponEntity.getShop().getLocation().split(",")[1]));
        // calculateLineDistance returns metres, so 2500 m becomes 2.5 before StringUtil formats
        // it.
        float rad = AMapUtils.calculateLineDistance(mLocationHolder.getLatLng(), endLatLng) / 1000;
        mBinding.tvDistance.setText(String.format("距离您%s", StringUtil.getDistanceText(rad)));

        if (exchangeCouponEntity.getCard() != null) {
            mBinding.tvActiveTime.setText(String.format("截止日期：%s", exchangeCouponEntity.getCard().getValidTime()));

            mBinding.tvUseTime.setText(String.format("使用时间：%s-%s", exchangeCouponEntity.getCard().getStartTime(), exchangeCouponEntity.getCard().getEndTime()));

            mBinding.tvUseDesc.setText(StringUtil.getText(exchangeCouponEntity.getCard().getDescription()));

            if (!StringUtil.isEmpty(exchangeCouponEntity.getBuyTime())) {
                mBinding.tvCreateTime.setVisibility(View.VISIBLE);
                mBinding.tvCreateTime.setText(String.format("   下单时间：%s", StringUtil.getText(exchangeCouponEntity.getBuyTime())));
            } else {
                mBinding.tvCreateTime.setVisibility(View.GONE);
            }

            // The exchange-time text below is set either way; only its visibility depends on a
            // non-empty use time.
            if (exchangeCouponEntity.getUseTime() != null && !exchangeCouponEntity.getUseTime().isEmpty()) {
                mBinding.tvExchangeTime.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvExchangeTime.setVisibility(View.GONE);
            }

            mBinding.tvExchangeTime.setText(String.format("兑换时间：%s", StringUtil.getText(exchangeCouponEntity.getUseTime())));

            mBinding.tvOrderNo.setText(String.format("    订单号：%s", StringUtil.getText(exchangeCouponEntity.getNumber())));

            mBinding.tvNum.setText(String.format("        数量：%s", String.valueOf(exchangeCouponEntity.getQuantity())));

            mBinding.tvTotalPrice.setText(String.format("        总价：￥%s", StringUtil.getText(exchangeCouponEntity.getFee())));
        }

        // New product groups are only appended; the removeAllViews above keeps a reload from
        // duplicating them.
        if (exchangeCouponEntity.getCard().getCardSpecList() != null && !exchangeCouponEntity.getCard().getCardSpecList().isEmpty()) {
            mBinding.llProductRoot.setVisibility(View.VISIBLE);
            for (CouponProductEntity group : exchangeCouponEntity.getCard().getCardSpecList()) {
                addCouponProductLayout(group);
            }
        } else {
            mBinding.llProductRoot.setVisibility(View.GONE);
        }

        // The whole evaluation block needs a comment with non-empty content; a grade without text
        // leaves it hidden.
        if (exchangeCouponEntity.getComment() != null && !StringUtil.isEmpty(exchangeCouponEntity.getComment().getContent())) {
            mBinding.llEvaluate.setVisibility(View.VISIBLE);
            mBinding.llGotoComment.setVisibility(View.GONE);
            mBinding.tvEvaluateDate.setText(StringUtil.getText(exchangeCouponEntity.getComment().getCommentTime()));
            // This bar uses a 0 to 50 range with the grade scaled by 10, so a grade of 4.5 gives
            // 45 of 50, the same 90% fill as the bar at the top.
            mBinding.rbGrade.setMax(50);
            mBinding.rbGrade.setEnabled(false);
            mBinding.rbGrade.setProgress((int) (exchangeCouponEntity.getComment().getGrade() * 10));
            if (!StringUtil.isEmpty(exchangeCouponEntity.getComment().getContent())) {
                mBinding.tvComment.setVisibility(View.VISIBLE);
                mBinding.tvComment.setText(StringUtil.getText(exchangeCouponEntity.getComment().getContent()));
            } else {
                mBinding.tvComment.setVisibility(View.GONE);
            }


            if (exchangeCouponEntity.getComment().getPictureUrlList() != null && !exchangeCouponEntity.getComment().getPictureUrlList().isEmpty()) {

                mBinding.llCommentPictures.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are created on every load, replacing the ones
                // from the previous load.
                CommentPicAdapter adapter = new CommentPicAdapter(mBinding.llCommentPictures);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.llCommentPictures.setLayoutManager(linearLayoutManager);
                mBinding.llCommentPictures.setAdapter(adapter);
                adapter.setData(exchangeCouponEntity.getComment().getPictureUrlList());
                // The preview opens at the tapped position; the cast requires the picture list to
                // be an ArrayList at runtime.
                adapter.setOnRVItemClickListener((baseViewHolder, view, position) -> {
                    extraTransaction()
                            .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                            .start(PreviewImagesFragment.newInstance(position, (ArrayList<String>) exchangeCouponEntity.getComment().getPictureUrlList()));
                });

            } else {

                mBinding.llCommentPictures.setVisibility(View.GONE);
            }

            // The reply row is shown only when the shop has written a non-empty reply.
            if (!StringUtil.isEmpty(exchangeCouponEntity.getComment().getReply())) {
                mBinding.rlReply.setVisibility(View.VISIBLE);
                mBinding.tvReplayTime.setText(exchangeCouponEntity.getComment().getReplyTime());
                mBinding.tvReplay.setText(exchangeCouponEntity.getComment().getReply());
            } else {
                mBinding.rlReply.setVisibility(View.GONE);
            }
        } else {
            mBinding.llEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one row to the code list with the code and its status text; tapping the code opens
     * its QR code over this screen.
     */
    public void addCouponCodeLayout(CouponCodeEntity couponCodeEntity) {
        LinearLayout mLinearLayout = mBinding.llCouponOrderCode;
        // With attachToRoot true, inflate returns the container, not the new row. The lookups
        // below therefore search every row added so far.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_coupon_order_code, mLinearLayout, true);
        final TextView etCouponCode = view.findViewById(R.id.tv_coupon_code);
        // Giving the found view a fresh id means the next call's lookup of tv_coupon_code can only
        // find the row just added, not an earlier one.
        etCouponCode.setId(ViewCompat.generateViewId());
        etCouponCode.setText(StringUtil.getText(couponCodeEntity.getCode()));
        // This lookup goes through the fragment's own findViewById, and renaming the match right
        // after keeps each status text tied to its own row.
        TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setId(ViewCompat.generateViewId());
        tvStatus.setText(couponCodeEntity.getStatus().zhName);

        // 展示二维码
        etCouponCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is captured from this row, so each row opens its own QR code.
                extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                        .startDontHideSelf(CouponQRCodeFragment.newInstance(couponCodeEntity.getCode()));
            }
        });
    }

    /**
     * Returns false at the first code whose status is not NOTYET, and true when every code is
     * NOTYET or the list is empty.
     */
    public boolean isNotUse(List<CouponCodeEntity> couponCodeEntities) {
        for (CouponCodeEntity couponCodeEntity : couponCodeEntities) {
            if (couponCodeEntity.getStatus() != CouponCodeStatus.NOTYET)
                return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the call button checks that an order has been
        // loaded.
        switch (v.getId()) {
            case R.id.tv_call_phone:
                // Nothing happens until details and a shop are present.
                if (mExchangeCouponEntity != null && mExchangeCouponEntity.getShop() != null)
                    startActivity(IntentUtil.getCallUpIntent(mExchangeCouponEntity.getShop().getTel()));
                break;
            case R.id.ll_goto_shop:
                start(ShopFragment.newInstance(mExchangeCouponEntity.getShop().getId()));
                break;
            case R.id.btn_action:
                start(CouponRefundFragment.newInstance(mExchangeCouponEntity));
                break;
            case R.id.tv_goto_comment:
                start(AddCommentFragment.newInstance(mExchangeCouponEntity));
                break;
            case R.id.ll_address_info:
                start(StoreAddressMapFragment.newInstance(mExchangeCouponEntity.getShop()));
                break;
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_coupon_order_details;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    /**
     * Adds one product line, with name, count and price, to the given group container.
     */
    @SuppressLint("DefaultLocale")
    private void addProductLayout(ViewGroup parent, ProductEntity productEntity) {
        // As with the code rows, this returns the parent, so the three lookups search the whole
        // group container.
        View productLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_group_product, parent, true);
        // 商品名称
        final TextView productInfo = productLayout.findViewById(R.id.tv_product_info);
        final TextView proNum = productLayout.findViewById(R.id.tv_product_num);
        final TextView price = productLayout.findViewById(R.id.tv_product_price);

        // Renaming the matched views keeps the next product's lookups from hitting this product's
        // views.
        productInfo.setId(ViewCompat.generateViewId());
        proNum.setId(ViewCompat.generateViewId());
        price.setId(ViewCompat.generateViewId());

        // 数据填充
        productInfo.setText(StringUtil.getText(productEntity.getName()));
        // A count of 2 gives "  (2份)"; DefaultLocale is suppressed because %d uses the device
        // locale.
        proNum.setText(StringUtil.getText(String.format("  (%d份)", productEntity.getNumber())));
        price.setText(StringUtil.getText(String.format("￥%s", StringUtil.getText(productEntity.getPrice()))));
    }

    /**
     * Adds one product group: a title row plus one line per item, under llProductInfo.
     */
    private void addCouponProductLayout(CouponProductEntity sonProductEntity) {
        // 单个商品组
        View groupLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_product_group, mBinding.llProductInfo, true);
        final TextView tvGroupTitle = groupLayout.findViewById(R.id.tv_title);
        final LinearLayout layoutGroupProductList = groupLayout.findViewById(R.id.ll_product_group_info);
        // Renaming this group's title and list container makes the next group's lookups find only
        // its own views.
        tvGroupTitle.setId(ViewCompat.generateViewId());
        layoutGroupProductList.setId(ViewCompat.generateViewId());

        // 数据填充
        tvGroupTitle.setText(StringUtil.getText(sonProductEntity.getName()));

        // 商品组中具体商品
        if (sonProductEntity.getItemList() != null) {
            for (ProductEntity productEntity : sonProductEntity.getItemList()) {
                addProductLayout(layoutGroupProductList, productEntity);
            }
        }

    }
}
