/*
 * Reports one click on a product by sending its id to the store API, then tells the view when the
 * call succeeds. The reply body carries nothing (NullEntity), so success is signalled by a
 * callback with no arguments.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.ProductCountClickContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 商品点击次数统计
 */

public class ProductCountClickPresenter implements ProductCountClickContract.Presenter {

    private ProductCountClickContract.View mView;

    @Inject
    public ProductCountClickPresenter() {
    }

    @Override
    public void onCountClick(int productId) {
        // No request is sent without a view, because the call needs the view's lifecycle to bind
        // to.
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("productId", productId)
                .getApiParams();
        // The reply is handled on the main thread and tied to the view's lifecycle. This
        // subscriber is built without a context or message.
        ApiClient.getStoreApi().countClick(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {

                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.onCountClickSuccess();
                    }
                });
    }

    @Override
    public void takeView(ProductCountClickContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
