/*
 * Couples a paged-list View of CommentEntity items, which also receives a StoreInfoEntity, with a
 * Presenter whose getStoreCommentList takes a store id, an int goodComment value and an all flag.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.comment.CommentEntity;
import com.mivilio.domain.store.StoreInfoEntity;

public interface StoreCommentContract {

    //视图必须继承基本视图接口及实现ILoadPageListDataView方法
    interface View extends ILoadPageListDataView<CommentEntity> {
        //所有与视图界面相关的接口方法
        void getStoreInfoSuccess(StoreInfoEntity storeInfo);
    }

    //提供者接口
    interface Presenter extends BasePresenter<StoreCommentContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getStoreCommentList(int storeId, int goodComment, boolean all);
    }

}
