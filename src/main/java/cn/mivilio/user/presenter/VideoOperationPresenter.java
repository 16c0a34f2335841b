/*
 * Runs four video actions against the video API: add a video, delete one, mark one as loved and
 * record a play. Each success is reported through the view's single onVideoOperationSuccess
 * callback with a matching Action value, so one handler serves all four. addVideo checks the
 * entity locally before sending it, while the other three send only a video id. Failures go to
 * RemoteSubscriber. Every action reads mView, so takeView must come first.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.VideoOperationContract;

import com.mivilio.domain.video.VideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class VideoOperationPresenter implements VideoOperationContract.Presenter {

    private VideoOperationContract.View mView;

    @Inject
    public VideoOperationPresenter() {
    }

    @Override
    public void takeView(VideoOperationContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void addVideo(VideoEntity videoEntity) {
        if (null == mView){
            return;
        }

        // The checks run in order and stop at the first problem, so the user sees one toast at a
        // time: shop id 0, then an empty title, horizontal thumbnail id, vertical thumbnail id and
        // video file id. For example, an entity with a shop id but no title and no thumbnails
        // shows only the title message.
        if (videoEntity.getShopId() == 0){
            ToastUtil.show("商家ID不能为空");
            return;
        }
        if (StringUtil.isEmpty(videoEntity.getTitle())){
            ToastUtil.show("请输入视频名称");
            return;
        }
        // gethThumbId is the horizontal image and getvThumbId the vertical one, judged by the
        // toasts asking for a horizontal and a vertical picture.
        if (StringUtil.isEmpty(videoEntity.gethThumbId())){
            ToastUtil.show("请上传横图");
            return;
        }
        if (StringUtil.isEmpty(videoEntity.getvThumbId())){
            ToastUtil.show("请上传竖图");
            return;
        }
        if (StringUtil.isEmpty(videoEntity.getVideoFileId())){
            ToastUtil.show("请上传短视频");
            return;
        }

        // The whole entity is sent as the request body, and success is reported as the addVideo
        // action.
        ApiClient.getVideoAPi()
                .addVideo(videoEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onVideoOperationSuccess(VideoOperationContract.Action.addVideo);
                    }
                });
    }

    @Override
    public void deleteVideo(int videoId) {
        // Only the video id is sent. This subscriber is given the view's context, unlike the other
        // three actions here.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("videoId", videoId)
                .getApiParams();
        ApiClient.getVideoAPi()
                .deleteVideo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onVideoOperationSuccess(VideoOperationContract.Action.deleteVideo);
                    }
                });
    }

    @Override
    public void addUserLoveVideo(int videoId) {
        // Marks the video as loved, and success is reported as the addUserLoveVideo action.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("videoId", videoId)
                .getApiParams();
        ApiClient.getVideoAPi()
                .addUserLoveVideo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onVideoOperationSuccess(VideoOperationContract.Action.addUserLoveVideo);
                    }
                });
    }

    @Override
    public void addPlayVideoRecord(int videoId) {
        // Records one play of the video, and success is reported as the addPlayVideoRecord action.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("videoId", videoId)
                .getApiParams();
        ApiClient.getVideoAPi()
                .addPlayVideoRecord(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onVideoOperationSuccess(VideoOperationContract.Action.addPlayVideoRecord);
                    }
                });
    }
}
