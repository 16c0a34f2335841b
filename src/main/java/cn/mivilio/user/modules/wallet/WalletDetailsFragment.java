/*
 * Shows one wallet income and expense record, fetched by its id. newInstance stores the id in the
 * arguments, processLogic reads it back into recordId, and onLazyInitView asks the presenter for
 * the record. getWalletDetailsSuccess then fills the data-bound views. The presenter is attached
 * in initView and dropped in onDestroy.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentWalletDetailsBinding;
import cn.mivilio.user.presenter.contract.WalletDetailsContract;

import com.mivilio.domain.wallet.WalletType;
import com.mivilio.domain.wallet.WalletWaterEntity;

import javax.inject.Inject;

/**
 * description: 钱包收支明细详情
 */
public class WalletDetailsFragment extends BaseBindingFragment<FragmentWalletDetailsBinding> implements WalletDetailsContract.View {

    /**
     * The id travels in the arguments bundle, so it is restored with the fragment.
     */
    public static WalletDetailsFragment newInstance(int recordId) {
        Bundle args = new Bundle();
        args.putInt("recordId", recordId);
        WalletDetailsFragment fragment = new WalletDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    WalletDetailsContract.Presenter mWalletDetailsPresenter;

    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent as the record id.
     */
    private int recordId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("收支明细");
        mWalletDetailsPresenter.takeView(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_wallet_details;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sends the id read in processLogic to the presenter. The reply arrives in
        // getWalletDetailsSuccess.
        mWalletDetailsPresenter.getWalletDetails(recordId);
    }

    @Override
    public boolean isShowLoading() {
        // Always asks for the loading display, because this screen has no refresh path of its own.
        return true;
    }

    @Override
    public void getWalletDetailsSuccess(WalletWaterEntity walletWaterEntity) {
        mBinding.tvRecordNo.setText(StringUtil.getText(walletWaterEntity.getRecordNo()));
        // valueOf throws unless the record's type string names a WalletType constant exactly.
        mBinding.tvType.setText(WalletType.valueOf(walletWaterEntity.getType()).getZhName());
        // Positive amounts get the primary color and a leading "+", so 20 shows as "+20". Zero and
        // negative amounts keep their own text and use textPrimary.
        if (walletWaterEntity.getMoney() > 0) {
            mBinding.tvMoney.setTextColor(getResources().getColor(R.color.colorPrimary));
            mBinding.tvMoney.setText(String.format("+%s", StringUtil.getText(walletWaterEntity.getMoney())));
        } else {
            mBinding.tvMoney.setText(StringUtil.getText(walletWaterEntity.getMoney()));
            mBinding.tvMoney.setTextColor(getResources().getColor(R.color.textPrimary));
        }
        mBinding.tvBalance.setText(StringUtil.getText(walletWaterEntity.getMoneyAfter()));
        mBinding.tvTime.setText(StringUtil.getText(walletWaterEntity.getTime()));
        mBinding.tvRemark.setText(StringUtil.getText(walletWaterEntity.getRemark()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter holds no reference to the destroyed fragment.
        mWalletDetailsPresenter.dropView();
    }
}
