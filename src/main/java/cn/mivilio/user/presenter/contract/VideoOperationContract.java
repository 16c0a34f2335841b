/*
 * Couples a View with one callback taking an Action with a Presenter of four operations; one takes
 * a VideoEntity and three take an int video id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.video.VideoEntity;

public interface VideoOperationContract {

    /**
     * Each constant has the same name as one Presenter method, so the single View callback can be
     * told which operation it concerns.
     */
    enum Action {
        addVideo, deleteVideo, addUserLoveVideo, addPlayVideoRecord;
    }

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void onVideoOperationSuccess(Action action);
    }

    //提供者接口
    interface Presenter extends BasePresenter<VideoOperationContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void addVideo(VideoEntity video);

        void deleteVideo(int videoId);

        void addUserLoveVideo(int videoId);

        void addPlayVideoRecord(int videoId);
    }

}
