/*
 * Pairs a View that receives a VideoEntity through getVideoDetailsSuccess with a Presenter, typed
 * to it via BasePresenter, whose getVideoDetails takes an int video id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.video.VideoEntity;

public interface VideoDetailsContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void getVideoDetailsSuccess(VideoEntity video);
    }

    //提供者接口
    interface Presenter extends BasePresenter<VideoDetailsContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getVideoDetails(int videoId);
    }

}
