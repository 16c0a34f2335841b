/*
 * Fetches one page of the user's videos, filtered by state, and passes it to the bound view. The
 * page number, page size and state go in as request parameters. handleFlowablePageResult turns the
 * paged response into a list, and handleListResult is told whether this is the first page. Nothing
 * is requested while no view is bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.UserVideoListContract;

import com.mivilio.domain.video.VideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class UserVideoListPresenter implements UserVideoListContract.Presenter {

    private UserVideoListContract.View mView;

    @Inject
    public UserVideoListPresenter() {
    }

    @Override
    public void takeView(UserVideoListContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void getUserVideoList(final int pageSize, final int pageNo, int state) {
        if (null == mView){
            return;
        }
        // pageNo is declared final so onNext can read it when deciding whether this is the first
        // page.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("pageNo", pageNo)
                .addParameter("pageSize", pageSize)
                .addParameter("state", state)
                .getApiParams();
        ApiClient.getVideoAPi()
                .getUserVideoList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.<VideoEntity>handleFlowablePageResult())
                .subscribe(new LoadPageListSubscriber<List<VideoEntity>>(mView) {
                    @Override
                    public void onNext(List<VideoEntity> videoList) {
                        // pageNo 1 gives true and pageNo 3 gives false, so handleListResult can
                        // tell a first page from a later one.
                        RxUtils.handleListResult(pageNo == 1, mView, videoList);
                    }
                });
    }
}
