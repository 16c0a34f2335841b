/*
 * Fetches the user's VIP card list and hands it to the attached view through the shared
 * list-result helper. The view is attached with takeView and detached with dropView.
 * getUserVipCardList does nothing while no view is attached, and otherwise observes on the Android
 * main thread and ties the request to the view's lifecycle.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.VipCardListContract;

import com.mivilio.domain.video.VipCardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class VipCardListPresenter implements VipCardListContract.Presenter {

    VipCardListContract.View mView;

    @Inject
    public VipCardListPresenter() {
    }

    @Override
    public void getUserVipCardList() {
        // Without a view, mView.bindLifecycle and the subscriber constructor would both
        // dereference null.
        if (mView == null) return;
        ApiClient.getVipCardApi().getVipCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.<VipCardEntity>handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<VipCardEntity>>(mView) {
                    @Override
                    public void onNext(List<VipCardEntity> vipCardEntities) {
                        // This request takes no paging argument, so the flag is fixed at true on
                        // every call, matching the handlePageResult call above.
                        RxUtils.handleListResult(true, mView, vipCardEntities);
                    }
                });
    }

    @Override
    public void takeView(VipCardListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
