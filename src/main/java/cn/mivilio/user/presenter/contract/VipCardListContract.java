/*
 * Pairs a paged-list View of VipCardEntity items, adding no methods of its own, with a Presenter
 * whose getUserVipCardList takes no arguments.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.video.VipCardEntity;

public interface VipCardListContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<VipCardEntity> {
    }

    //提供者接口
    interface Presenter extends BasePresenter<VipCardListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getUserVipCardList();
    }

}
