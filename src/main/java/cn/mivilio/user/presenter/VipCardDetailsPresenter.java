/*
 * Loads one VIP card's details by card id and passes the VipCardEntity to the bound view.
 * LoadViewSubscriber is built with the view, and the stream is bound to the view's lifecycle and
 * delivered on the main thread. Nothing is requested while no view is bound.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.VipCardDetailsContract;

import com.mivilio.domain.video.VipCardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class VipCardDetailsPresenter implements VipCardDetailsContract.Presenter {

    private VipCardDetailsContract.View mView;

    @Inject
    public VipCardDetailsPresenter() {
    }

    @Override
    public void getVipCardDetails(int cardId) {
        if (null == mView){
            return;
        }
        // The card id is sent under the key cardId, and the response goes to getVipCardInfo's
        // stream.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("cardId", cardId)
                .getApiParams();
        ApiClient.getVipCardApi()
                .getVipCardInfo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<VipCardEntity>bindLifecycle())
                .subscribe(new LoadViewSubscriber<VipCardEntity>(mView) {
                    @Override
                    public void onNext(VipCardEntity vipCardEntity) {
                        mView.getVipCardDetailsSuccess(vipCardEntity);
                    }
                });
    }

    @Override
    public void takeView(VipCardDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
