/*
 * Loads one video's details by id and passes the resulting VideoEntity to the bound view on the
 * main thread. Failures are left to RemoteSubscriber, and no request is made while no view is
 * bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.VideoDetailsContract;

import com.mivilio.domain.video.VideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class VideoDetailsPresenter implements VideoDetailsContract.Presenter {

    private VideoDetailsContract.View mView;
    
    @Inject
    public VideoDetailsPresenter() {
    }

    @Override
    public void getVideoDetails(int videoId) {
        if (null == mView){
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("videoId", videoId)
                .getApiParams();
        // observeOn comes before the lifecycle binding, so the success callback always runs on the
        // main thread and can touch the view.
        ApiClient.getVideoAPi()
                .getVideoDetails(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<VideoEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<VideoEntity>() {
                    @Override
                    public void onNext(VideoEntity videoEntity) {
                        mView.getVideoDetailsSuccess(videoEntity);
                    }
                });
    }

    @Override
    public void takeView(VideoDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
