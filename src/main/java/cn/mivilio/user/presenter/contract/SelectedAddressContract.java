/*
 * Pairs a View that receives an AddressEntity through onSelectedAddress with a Presenter, typed to
 * that View, whose getSelectedAddress takes an int address id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.address.AddressEntity;

public interface SelectedAddressContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void onSelectedAddress(AddressEntity address);
    }

    //提供者接口
    interface Presenter extends BasePresenter<SelectedAddressContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getSelectedAddress(int addressId);
    }

}
