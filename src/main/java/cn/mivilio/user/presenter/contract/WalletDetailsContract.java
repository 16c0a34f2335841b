/*
 * Links an ILoadView that receives a WalletWaterEntity through getWalletDetailsSuccess with a
 * Presenter, typed to it via BasePresenter, whose getWalletDetails takes an int wallet id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.wallet.WalletWaterEntity;

public interface WalletDetailsContract {

    //视图必须继承基本视图接口及实现ILoadView方法
    interface View extends ILoadView {
        //所有与视图界面相关的接口方法
        void getWalletDetailsSuccess(WalletWaterEntity walletWater);
    }

    //提供者接口
    interface Presenter extends BasePresenter<WalletDetailsContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getWalletDetails(int walletId);
    }

}
