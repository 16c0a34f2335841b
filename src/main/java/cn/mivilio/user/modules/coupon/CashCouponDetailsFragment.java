/*
 * Shows the details of one cash coupon from a shop and leads to buying it. newInstance stores the
 * shop and coupon ids in the fragment arguments. initView attaches the fragment to the injected
 * presenter, and processLogic reads the ids and asks that presenter for the coupon. The presenter
 * answers through getCouponDetailsSuccess, which keeps the entity and fills the bound views. The
 * buy button reads that kept entity, and onDestroy detaches the fragment from the presenter.
 */
package cn.mivilio.user.modules.coupon;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.NumberUtils;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentCashCouponDetailsBinding;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.presenter.contract.CouponDetailsContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.coupon.CouponEntity;
import com.mivilio.domain.coupon.Week;

import java.util.List;

import javax.inject.Inject;

public class CashCouponDetailsFragment extends BaseBindingFragment<FragmentCashCouponDetailsBinding>
        implements CouponDetailsContract.View, View.OnClickListener {


    @Inject
    CouponDetailsContract.Presenter mCouponDetailsPresenter;

    /**
     * Both ids stay 0 unless processLogic finds arguments.
     */
    private int shopId, couponId;

    /**
     * Stays null until getCouponDetailsSuccess runs; onClick relies on that to ignore early taps.
     */
    private CouponEntity mCouponEntity;

    public static CashCouponDetailsFragment newInstance(int shopId, int couponId) {
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        args.putInt("couponId", couponId);
        CashCouponDetailsFragment fragment = new CashCouponDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_cash_coupon_details;
    }

    /**
     * 是否注册错误占位图注入
     */
    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers this fragment as the presenter's view so that results can be delivered back;
        // the call is paired with dropView in onDestroy.
        mCouponDetailsPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        mBinding.btnBuy.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments no request is sent and the views keep their layout defaults.
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
            couponId = getArguments().getInt("couponId");
            mCouponDetailsPresenter.getCouponDetails(shopId, couponId);
        }
    }

    @Override
    public void getCouponDetailsSuccess(CouponEntity couponEntity) {
        mCouponEntity = couponEntity;
        mBinding.tvShopName.setText(StringUtil.getText(couponEntity.getShopInfo().getName()));
        mBinding.tvCouponName.setText(StringUtil.getText(couponEntity.getName()));
        mBinding.tvPrice.setText(String.format("%s", StringUtil.getText(couponEntity.getPrice())));
        // ORs in the strike-through flag so the paint's existing flags are kept and the original
        // price is crossed out.
        mBinding.tvOriginalPrice.getPaint().setFlags(mBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.tvOriginalPrice.setText(String.format("￥%s", StringUtil.getText(couponEntity.getOriginalPrice())));
        // A maximum use count of 0 is shown as no limit on the number of coupons. A count of 1 is
        // shown as not stackable. Any other value is shown as stackable up to that count; for
        // example 3 gives "…| 可叠加使用3张 | …". Each branch adds that the coupon cannot be combined
        // with promotions.
        if (couponEntity.getMaxUseNumber() == 0) {
            mBinding.tvCouponDesc.setText(String.format("%s | 不限张数 | 不予活动同享", getWeekStr(couponEntity.getAbleUseDateList())));
        } else if (couponEntity.getMaxUseNumber() == 1) {
            mBinding.tvCouponDesc.setText(String.format("%s | 不可叠加使用 | 不予活动同享", getWeekStr(couponEntity.getAbleUseDateList())));
        } else {
            mBinding.tvCouponDesc.setText(String.format("%s | 可叠加使用%d张 | 不予活动同享",
                    getWeekStr(couponEntity.getAbleUseDateList()), couponEntity.getMaxUseNumber()));
        }
        mBinding.tvValidTime.setText(StringUtil.getText(couponEntity.getValidTime()));
        mBinding.tvUseTime.setText(String.format("%s-%s", couponEntity.getStartTime(), couponEntity.getEndTime()));
        mBinding.tvDesc.setText(StringUtil.getText(couponEntity.getDescription()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the base teardown so the presenter stops reporting to a destroyed
        // fragment.
        mCouponDetailsPresenter.dropView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // Login is checked before the entity, so a logged-out user is always sent to
                // login, even before the details have loaded.
                if (!LoginInfoHolder.newInstance().isUserLogin()) {
                    start(new LoginFragment());
                    return;
                }
                if (mCouponEntity == null) {
                    return;
                }
                // Passes the cached entity and its shop info to the order screen.
                start(PurposeCouponOrderFragment.newInstance(mCouponEntity, mCouponEntity.getShopInfo()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the usable-days text from each Week's index and Chinese name, in list order.
     */
    public String getWeekStr(List<Week> ableUseDateList) {
        int intArray[] = new int[ableUseDateList.size()];
        for (int i = 0; i < ableUseDateList.size(); i++) {
            intArray[i] = ableUseDateList.get(i).index;
        }
        // If NumberUtils reports the indices as continuous, only the first and last names are
        // used. For example, indices 1,2,3 produce the first name, then "至", then the last name.
        // The result therefore depends on the list being in order.
        if (NumberUtils.isContinous(intArray)) {
            return ableUseDateList.get(0).zhName + "至" + ableUseDateList.get(ableUseDateList.size() - 1).zhName;
        } else {
            //不连续
            StringBuilder string = new StringBuilder();

            // An empty list yields an empty string on this branch.
            if (!ableUseDateList.isEmpty()) {
                for (Week week : ableUseDateList) {
                    string.append(week.zhName);
                    string.append(",");
                }
                // Removes the trailing comma. For example, three days at indices 1,3,5 become
                // "name1,name3,name5".
                return string.substring(0, string.length() - 1);
            } else {
                return "";
            }
        }
    }
}
