package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.wallet.WalletWaterEntity;

/**
 * Wallet records arrive only through the inherited paged-list callbacks.
 */
public interface WalletListContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<WalletWaterEntity> {
    }

    //提供者接口
    interface Presenter extends BasePresenter<WalletListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getWalletList(int lastId, boolean onlyTopup);
    }

}
