/*
 * Checks a phone number against the user API and passes the resulting AccountCheckResult unchanged
 * to the view. takeView and dropView attach and clear the view, and checkAccount sends nothing
 * while none is attached. The response is observed on the main thread and bound to the view
 * lifecycle before RemoteSubscriber consumes it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CheckAccountContract;

import com.mivilio.domain.account.AccountCheckResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CheckAccountPresenter implements CheckAccountContract.Presenter {
    private CheckAccountContract.View mView;

    @Inject
    public CheckAccountPresenter() {

    }

    /**
     * 检测账号
     */
    @Override
    public void checkAccount(String accountNo) {

        if (mView == null) {
            return;
        }


        // Only the mobile parameter is sent. No format check happens before the request, so an
        // empty string still reaches the server.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("mobile", accountNo)
                .getApiParams();

        ApiClient.getUserApi().checkAccount(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<AccountCheckResult>bindLifecycle())
                .subscribe(new RemoteSubscriber<AccountCheckResult>() {
                    @Override
                    public void onNext(AccountCheckResult accountCheckResult) {
                        mView.checkAccountSuccess(accountCheckResult);
                    }
                });
    }

    @Override
    public void takeView(CheckAccountContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
