/*
 * Shows the refund form for one exchanged coupon. newInstance stores the coupon in the arguments,
 * and processLogic reads it back to fill in the title, quantity and fee. initView attaches this
 * fragment to both presenters and then asks the reason-list presenter for refund reasons, which
 * arrive in getCouponRefundReasonSuccess and fill the adapter. Tapping a row marks it as checked,
 * and the refund button sends the coupon id and the checked reason to the refund presenter. A
 * successful refund posts a CouponRefundEvent on RxBus and closes the fragment.
 */
package cn.mivilio.user.modules.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentCouponRefundBinding;
import cn.mivilio.user.modules.coupon.adapter.CouponRefundReasonAdapter;
import cn.mivilio.user.presenter.contract.CouponRefundContract;
import cn.mivilio.user.presenter.contract.CouponRefundReasonListContract;

import com.mivilio.domain.coupon.CouponRefundEvent;
import com.mivilio.domain.coupon.ExchangeCouponEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券退款
 */
public class CouponRefundFragment extends BaseBindingFragment<FragmentCouponRefundBinding> implements CouponRefundContract.View,
        CouponRefundReasonListContract.View, OnRVItemClickListener, View.OnClickListener {

    /**
     * Both presenters are assigned by CouponRefundFragment_MembersInjector, which writes these
     * fields directly from the same package, so they cannot be made private.
     */
    @Inject
    CouponRefundContract.Presenter mCouponRefundPresenter;
    @Inject
    CouponRefundReasonListContract.Presenter mCouponRefundReasonListPresenter;

    private CouponRefundReasonAdapter mCouponRefundReasonAdapter;

    private ExchangeCouponEntity mExchangeCouponEntity;

    public static CouponRefundFragment newInstance(ExchangeCouponEntity exchangeCoupon) {
        Bundle args = new Bundle();
        // The key is the class's simple name, and processLogic reads the coupon back with the same
        // key, so both places must change together.
        args.putSerializable(ExchangeCouponEntity.class.getSimpleName(), exchangeCoupon);

        CouponRefundFragment fragment = new CouponRefundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setTitle("申请退款");
        // The views are attached before the list request at the end of this method, so the reason
        // callback has a view to deliver to.
        mCouponRefundReasonListPresenter.takeView(this);
        mCouponRefundPresenter.takeView(this);
        mCouponRefundReasonAdapter = new CouponRefundReasonAdapter(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mCouponRefundReasonAdapter);
        mCouponRefundReasonListPresenter.getCouponRefundReasonList();
    }

    @Override
    protected void setListener() {
        // This uses the adapter created in initView, so it relies on initView having run first.
        mCouponRefundReasonAdapter.setOnRVItemClickListener(this);
        mBinding.btnRefund.setOnClickListener(this);
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The key matches the one written in newInstance; if the arguments or the coupon are
            // missing, the header views are left unfilled.
            mExchangeCouponEntity = (ExchangeCouponEntity) getArguments().getSerializable(ExchangeCouponEntity.class.getSimpleName());
            if (mExchangeCouponEntity != null) {
                mBinding.tvTitle.setText(StringUtil.getText(mExchangeCouponEntity.getCardName()));
                mBinding.tvNum.setText(String.valueOf(mExchangeCouponEntity.getQuantity()));
                mBinding.tvTotalPrice.setText(StringUtil.getText(mExchangeCouponEntity.getFee()));
            }
        }
    }

    @Override
    public void refundCouponSuccess() {
        ToastUtil.show("申请退款提交成功");
        // Any RxBus subscriber to CouponRefundEvent is notified before this fragment pops itself
        // off the stack.
        RxBus.send(new CouponRefundEvent());
        pop();
    }

    @Override
    public void getCouponRefundReasonSuccess(List<String> str) {
        mCouponRefundReasonAdapter.setData(str);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // The checked position set here is what onClick reads when it picks the reason to send.
        mCouponRefundReasonAdapter.setCheckedPosition(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refund:
                // The reason sent is the adapter item at the position last checked through
                // onRVItemClick, paired with the coupon id read in processLogic.
                mCouponRefundPresenter.refundCoupon(mExchangeCouponEntity.getId(), mCouponRefundReasonAdapter.getItem(mCouponRefundReasonAdapter.getCheckedPosition()));
                break;
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_coupon_refund;
    }
}
