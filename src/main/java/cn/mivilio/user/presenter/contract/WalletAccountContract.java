/*
 * Couples a wallet View, which exposes its Activity and reports a WalletAccountAction on success
 * or a message string on failure, with a Presenter for binding and unbinding accounts, transfers
 * and top-ups; walletTransfer takes its pay type as an int while walletTopup takes a PayType.
 */
package cn.mivilio.user.presenter.contract;

import android.app.Activity;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;
import cn.mivilio.user.modules.order.PayType;

import com.mivilio.domain.wallet.RequestWalletAccountBody;
import com.mivilio.domain.wallet.WalletAccountAction;
import com.mivilio.domain.wallet.WalletAccountType;

public interface WalletAccountContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        Activity getActivity();
        void accountOperateSuccess(WalletAccountAction action);
        /**
         * Failure carries only a message, not the action, so this call alone does not say which
         * operation failed.
         */
        void accountOperateFails(String msg);
    }

    //提供者接口
    interface Presenter extends BasePresenter<WalletAccountContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        //添加钱包账户
        void bindAccount(RequestWalletAccountBody requestWalletAccountBody);
        //删除钱包账户
        void unbindAccount(int walletId, WalletAccountType accountType);
        //转账
        void walletTransfer(String mobile, float amount, WalletAccountType accountType, int payType);
        //充值
        void walletTopup(float amount, PayType payType);
    }

}
