/*
 * Shows the result of a coupon order. Once the enter animation ends, it reads the coupon id from
 * the arguments and asks the injected presenter for the coupon details. On success it fills in the
 * card name, draws a QR code for the first code and adds one row per code to the coupon list.
 * Tapping a row redraws the single shared QR image with that row's code. The "see more" link opens
 * the order details for the same id, and the right top-bar action pops back to MainFragment. The
 * presenter must be attached in initView before the request, and mExchangeCouponEntity must be
 * stored before rows are built, because each row reads its card type.
 */
package cn.mivilio.user.modules.coupon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentCouponOrderSuccessBinding;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.presenter.contract.CouponDetailContract;
import cn.mivilio.user.utils.QRUtils;

import com.mivilio.domain.coupon.CouponCodeEntity;
import com.mivilio.domain.coupon.ExchangeCouponEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 卡券订单成功界面
 * </pre>
 */
public class CouponOrderSuccessFragment extends BaseBindingFragment<FragmentCouponOrderSuccessBinding> implements CouponDetailContract.View, View.OnClickListener {

    /**
     * Read from the arguments in onEnterAnimationEnd and reused by onClick; it stays 0 until then.
     */
    private int couponId;

    @Inject
    CouponDetailContract.Presenter mCouponDetailPresenter;
    /**
     * Last loaded details. It is set first in getCouponDetailsSuccess so that addCouponCodeLayout
     * can read the card type while titling each row.
     */
    ExchangeCouponEntity mExchangeCouponEntity;

    /**
     * Stores the id under the "couponId" key, the same key onEnterAnimationEnd reads back.
     */
    public static CouponOrderSuccessFragment newInstance(int couponId) {
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", couponId);
        CouponOrderSuccessFragment fragment = new CouponOrderSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaching the view here, before getCouponDetails runs in onEnterAnimationEnd, gives the
        // success callback a view to reach.
        mCouponDetailPresenter.takeView(this);
        setTitle("支付结果");
    }

    @Override
    public void onClickRightCtv() {
        // The right top-bar action leaves the result screen by popping the stack back to
        // MainFragment.
        popTo(MainFragment.class,true);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        mBinding.llSeeMore.setOnClickListener(this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The request waits for the enter animation to finish. It is skipped when there are no
        // arguments, which leaves couponId at 0.
        if (getArguments() != null) {
            couponId = getArguments().getInt("couponId");
            mCouponDetailPresenter.getCouponDetails(couponId);
        }
    }

    @Override
    public void getCouponDetailsSuccess(ExchangeCouponEntity exchangeCouponEntity) {
        mExchangeCouponEntity = exchangeCouponEntity;
        mBinding.tvCardName.setText(StringUtil.getText(exchangeCouponEntity.getCardName()));
        // With a null or empty code list, only the card name is shown: no QR image is drawn and no
        // rows are added.
        if (exchangeCouponEntity.getDetailList() != null && !exchangeCouponEntity.getDetailList().isEmpty()) {
            List<CouponCodeEntity> detailList = exchangeCouponEntity.getDetailList();
            // The first code is shown by default. With codes A, B and C, the image starts on A,
            // and tapping row B or C swaps it.
            setQRCodeImageView(detailList.get(0).getCode());

            // Rows are appended in list order, and each row's index becomes the number in its
            // title.
            for (int i = 0; i < exchangeCouponEntity.getDetailList().size(); i++) {
                addCouponCodeLayout(exchangeCouponEntity.getDetailList().get(i), i);
            }
        }
    }

    /**
     * Inflating with attachToRoot true returns llCouponOrder itself rather than the new row, so
     * the lookups below search every row added so far.
     */
    private void addCouponCodeLayout(CouponCodeEntity couponCodeEntity, final int pos) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_item_order_coupon, mBinding.llCouponOrder, true);

        view.setId(ViewCompat.generateViewId());
        // Earlier rows already had their ids replaced, so the only views still carrying these
        // layout ids are the ones just inflated. Renaming them after the lookup keeps the next
        // call from finding this row again.
        View linearLayout = view.findViewById(R.id.ll_coupon_order);
        // 生成唯一 View id
        linearLayout.setId(ViewCompat.generateViewId());
        // 优惠券名
        TextView tvCouponName = view.findViewById(R.id.tv_coupon_name);
        // 优惠券码
        TextView tvCouponCode = view.findViewById(R.id.tv_coupon_code);

        tvCouponName.setId(ViewCompat.generateViewId());
        tvCouponCode.setId(ViewCompat.generateViewId());
        // setData
        tvCouponCode.setText(couponCodeEntity.getCode());

        // The lambda captures this row's entity, so a tap redraws the shared QR image with this
        // row's code.
        linearLayout.setOnClickListener(v->setQRCodeImageView(couponCodeEntity.getCode()));
        // setCouponName
        switch (mExchangeCouponEntity.getCardType()) {
            case CASH_COUPON:
                // 代金券
                tvCouponName.setText(String.format("代金券%s", StringUtil.getNumber(pos)));
                break;
            case GROUP_COUPON:
                // 团购券
                tvCouponName.setText(String.format("团购券%s", StringUtil.getNumber(pos)));
                break;
        }
    }

    /**
     * Draws a 160dp square QR bitmap of the code into ivQrCode. When QRUtils returns null, the
     * previous image stays.
     */
    public void setQRCodeImageView(String code) {
        Bitmap codeBitmap = QRUtils.createQRImage(code, UIUtil.dp2px(160), UIUtil.dp2px(160));
        if (codeBitmap != null) {
            mBinding.ivQrCode.setImageBitmap(codeBitmap);
        }
    }


    @Override
    public void onClick(View v) {
        // llSeeMore is the only view given this listener, so every click here opens the details
        // for couponId.
        start(CouponOrderDetailsFragment.newInstance(couponId));
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_coupon_order_success;
    }
}
