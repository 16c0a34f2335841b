/*
 * Loads one wallet flow record by its id and passes it to the attached view. getWalletDetails
 * sends the id as recordId, observes the result on the main thread, binds it to the view lifecycle
 * and uses a LoadViewSubscriber built on the view. It does nothing while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.WalletDetailsContract;

import com.mivilio.domain.wallet.WalletWaterEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WalletDetailsPresenter implements WalletDetailsContract.Presenter {

    private WalletDetailsContract.View mView;

    @Inject
    public WalletDetailsPresenter() {
    }

    @Override
    public void getWalletDetails(int recordId) {
        // The guard keeps bindLifecycle and the LoadViewSubscriber constructor from receiving a
        // detached view.
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("recordId", recordId)
                .getApiParams();
        ApiClient.getWalletApi().getWalletWater(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<WalletWaterEntity>(mView) {
                    @Override
                    public void onNext(WalletWaterEntity walletWaterEntity) {
                        // The entity is passed to the view as received, with no checks.
                        mView.getWalletDetailsSuccess(walletWaterEntity);
                    }
                });
    }


    @Override
    public void takeView(WalletDetailsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
