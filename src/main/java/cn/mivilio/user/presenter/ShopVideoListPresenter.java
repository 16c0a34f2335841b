/*
 * Fetches one page of a shop's videos for the given page number and size and hands the list to the
 * attached view through the shared page-list helpers. takeView must be called first; with no view
 * the call returns without a request. pageNo is always sent, and only pageNo 1 is treated as the
 * first page.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ShopVideoListContract;

import com.mivilio.domain.video.VideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ShopVideoListPresenter implements ShopVideoListContract.Presenter {

    ShopVideoListContract.View mView;

    @Inject
    public ShopVideoListPresenter() {
    }

    @Override
    public void getShopVideoList(int shopId, int pageNo, int pageSize) {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("pageNo", pageNo)
                .addParameter("pageSize", pageSize)
                .getApiParams();
        ApiClient.getVideoAPi().getShopVideoList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handleFlowablePageResult())
                .subscribe(new LoadPageListSubscriber<List<VideoEntity>>(mView) {
                    @Override
                    public void onNext(List<VideoEntity> videoEntities) {
                        // For example, pageNo 2 passes false, so the helper treats the list as a
                        // later page.
                        RxUtils.handleListResult(pageNo == 1, mView, videoEntities);
                    }
                });
    }

    @Override
    public void takeView(ShopVideoListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
