/*
 * Fetches the one-key order info from the one-key order API and passes it to the attached view on
 * the main thread. takeView and dropView set and clear the view, and pullOneKeyInfo returns
 * without a request while none is attached. bindLifecycle ties the request to the view's
 * lifecycle.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.OneKeyInfoContract;

import com.mivilio.domain.order.OneKeyInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * 功    能：一键点单
 */

public class OneKeyInfoPresenter implements OneKeyInfoContract.Presenter {

    private OneKeyInfoContract.View mView;

    @Inject
    public OneKeyInfoPresenter() {
    }

    @Override
    public void pullOneKeyInfo() {
        if (mView == null) return;

        ApiClient.getOneKeyOrderApi()
                .getOneKeyInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<OneKeyInfoEntity>() {
                    @Override
                    public void onNext(OneKeyInfoEntity o) {
                        mView.pullOneKeyInfoSuccess(o);
                    }
                });
    }

    @Override
    public void takeView(OneKeyInfoContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
