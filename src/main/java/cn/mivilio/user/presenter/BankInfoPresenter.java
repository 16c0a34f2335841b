/*
 * Looks up the bank that issued a card number. The number is sent to the card info endpoint, and
 * the bankName entry of the returned map is passed to the view. The request is observed on the
 * main thread and bound to the view lifecycle. Nothing is sent while no view is attached through
 * takeView.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.BankInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class BankInfoPresenter implements BankInfoContract.Presenter {
    private BankInfoContract.View mView;

    @Inject
    public BankInfoPresenter() {
    }

    @Override
    public void getBankInfo(String cardNo) {
        if (mView == null) {
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("cardNo", cardNo)
                .getApiParams();

        ApiClient.getApi()
                .getCardInfo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<Map<String, String>>bindLifecycle())
                .subscribe(new RemoteSubscriber<Map<String, String>>(mView.context()) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        // If the response map has no bankName key, the view receives null.
                        mView.getBankInfoSuccess(map.get("bankName"));
                    }
                });

    }

    @Override
    public void takeView(BankInfoContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
