/*
 * Loads the user's wallet accounts and delivers them to the attached view through the shared
 * list-result helper. A view must first be set with takeView; until then getWalletAccountList
 * returns without a request, and dropView detaches it again. Results are observed on the Android
 * main thread and bound to the view's lifecycle.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.WalletAccountListContract;

import com.mivilio.domain.wallet.WalletAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class WalletAccountListPresenter implements WalletAccountListContract.Presenter {
    WalletAccountListContract.View mView;

    @Inject
    public WalletAccountListPresenter() {
    }

    @Override
    public void getWalletAccountList() {
        // Without a view, bindLifecycle and the subscriber both dereference null, so no request is
        // made.
        if (mView == null) return;
        ApiClient.getWalletApi().getWallerAccountList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.<WalletAccount>handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<WalletAccount>>(mView) {
                    @Override
                    public void onNext(List<WalletAccount> walletAccountListEntity) {
                        // There is no paging cursor, so the flag is always true here.
                        RxUtils.handleListResult(true, mView, walletAccountListEntity);
                    }
                });
    }

    @Override
    public void takeView(WalletAccountListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
