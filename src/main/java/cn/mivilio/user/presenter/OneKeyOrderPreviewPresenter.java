/*
 * Requests a one-key order preview for a store type and gives the resulting OrderEntity to the
 * attached view. The type is sent as its getVal value under the "type" parameter. The call is
 * skipped when no view is attached, and the request follows the view's lifecycle through
 * bindLifecycle. Unlike the plain RemoteSubscriber used by the other single-shot presenters here,
 * the subscriber is built with the view itself.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.OneKeyOrderPreviewContract;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.store.StoreType;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 功    能：一键点单预览
 */

public class OneKeyOrderPreviewPresenter implements OneKeyOrderPreviewContract.Presenter {
    private OneKeyOrderPreviewContract.View mView;

    @Inject
    public OneKeyOrderPreviewPresenter() {
    }

    @Override
    public void oneKeyOrderPreview(StoreType type) {
        if (mView == null) return;

        // type must not be null, because getVal is called on it before any request is made.
        ApiParams params = new ApiParams.Builder()
                .addParameter("type", type.getVal())
                .getApiParams();
        ApiClient.getOneKeyOrderApi()
                .oneKeyOrderPreview(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<OrderEntity>(mView) {
                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        mView.oneKeyOrderPreviewSuccess(orderEntity);
                    }
                });
    }

    @Override
    public void takeView(OneKeyOrderPreviewContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
