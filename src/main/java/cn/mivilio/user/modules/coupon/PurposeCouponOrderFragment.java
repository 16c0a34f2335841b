/*
 * Shows an order form for buying one coupon. The coupon and store passed to newInstance are read
 * back from the arguments and displayed, the user sets the quantity number with the minus and add
 * buttons, and the purchase button sends the order through the injected presenter. A successful
 * purchase comes back through bugCardSuccess, which opens PurchaseFragment.
 */
package cn.mivilio.user.modules.coupon;

import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentPurposeCouponOrderBinding;
import cn.mivilio.user.modules.order.PurchaseFragment;
import cn.mivilio.user.presenter.contract.CouponBuyContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.ExchangeCouponEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import javax.inject.Inject;

public class PurposeCouponOrderFragment extends BaseBindingFragment<FragmentPurposeCouponOrderBinding> implements View.OnClickListener, CouponBuyContract.View {

    @Inject
    UserInfoHolder mUserInfoHolder;

    @Inject
    CouponBuyContract.Presenter mCouponBuyPresenter;
    /*
  现始购买数量
   */
    private int number = 1;
    private CouponEntity mCouponEntity;
    private StoreInfoEntity mStoreInfoEntity;

    public PurposeCouponOrderFragment() {
    }


    /**
     * Both entities are stored under their classes' simple names, the same keys processLogic reads
     * them back with, so both sides must change together.
     */
    public static PurposeCouponOrderFragment newInstance(CouponEntity card,StoreInfoEntity storeInfoEntity) {

        Bundle args = new Bundle();
        args.putSerializable(CouponEntity.class.getSimpleName(),card);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(),storeInfoEntity);
        PurposeCouponOrderFragment fragment = new PurposeCouponOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("提交订单");
        // Pairs with dropView in onDestroy; while attached, the presenter can call bugCardSuccess
        // on this fragment.
        mCouponBuyPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        mBinding.tvMinus.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.btnPurchase.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mCouponEntity = (CouponEntity) getArguments().getSerializable(CouponEntity.class.getSimpleName());
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            resetUI();
        }

    }

    /**
     * Rewrites every field from the coupon, number and the user's mobile, so callers run it after
     * each quantity change instead of updating single views.
     */
    private void resetUI() {
        mBinding.tvName.setText(StringUtil.getText(mCouponEntity.getName()));
        mBinding.tvPrice.setText(String.format("￥%s", StringUtil.getText(mCouponEntity.getPrice())));
        mBinding.tvNum.setText(String.valueOf(number));
        mBinding.tvCouponNumber.setText(String.format("(共%d张)", number));
        // The total is number times the coupon price, e.g. 3 coupons at 20 give 60.
        mBinding.tvTotalPrice.setText(String.format("￥%s", StringUtil.getText(number * mCouponEntity.getPrice())));
        mBinding.tvPhoneNumber.setText(StringUtil.getText(mUserInfoHolder.getUser().getMobile()));
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_purpose_coupon_order;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_minus:
                // Decrement, then clamp so the count never drops below 1: at 1, 1 − 1 = 0 and
                // max(1, 0) gives 1 again.
                number--;
                number = Math.max(1, number);
                resetUI();
                break;
            case R.id.tv_add:
                // A limit above 1 caps the count, e.g. with limit 3 and count 3, min(3, 4) = 3; a
                // limit of exactly 1 matches neither branch and leaves the count unchanged.
                if (mCouponEntity.getMaxUseNumber() > 1) {
                    number++;
                    number = Math.min(mCouponEntity.getMaxUseNumber(), number);
                }
                //无限制时，继续自增
                if (mCouponEntity.getMaxUseNumber() == 0) {
                    number++;
                }
                resetUI();
                break;
            case R.id.btn_purchase:
                // Sends the shop id, coupon id and chosen count; the result arrives later through
                // bugCardSuccess.
                mCouponBuyPresenter.buyCard(mCouponEntity.getShopId(), mCouponEntity.getId(), number);
                break;

        }
    }

    @Override
    public void bugCardSuccess(ExchangeCouponEntity cardExchangeEntity) {
        // Copies the coupon name onto the returned entity before opening PurchaseFragment with it
        // and the store info.
        cardExchangeEntity.setCardName(mCouponEntity.getName());
        start(PurchaseFragment.newInstance(cardExchangeEntity,mStoreInfoEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCouponBuyPresenter.dropView();
    }
}
