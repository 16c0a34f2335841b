/*
 * Pages through the wallet's flow records, optionally only top-ups, and feeds each page to the
 * attached view. The caller passes the last seen id; the list helper treats 0 as a first-page load
 * and any other value as a follow-up page. Calls are ignored while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.WalletListContract;

import com.mivilio.domain.PageListEntity;
import com.mivilio.domain.wallet.WalletWaterEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WalletListPresenter implements WalletListContract.Presenter {

    private WalletListContract.View mView;

    @Inject
    public WalletListPresenter() {
    }

    @Override
    public void getWalletList(final int lastId, boolean isOnlyTopup) {
        if (mView == null) return;
        ApiParams params = new ApiParams.Builder()
                .addParameter("lastId", lastId)
                .addParameter("onlyTopup", isOnlyTopup)
                .getApiParams();
        ApiClient.getWalletApi().walletPull(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<PageListEntity<WalletWaterEntity>>() {
                    @Override
                    public void onNext(PageListEntity<WalletWaterEntity> walletWaterEntityPageListEntity) {
                        // Example: getWalletList(0, false) passes true here, while
                        // getWalletList(57, true) passes false.
                        RxUtils.<WalletWaterEntity>handleListResult(lastId == 0, mView, walletWaterEntityPageListEntity.getList());
                    }
                });
    }

    @Override
    public void takeView(WalletListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
