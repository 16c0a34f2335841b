/*
 * Loads the current user's invite result from the user API and delivers it to the attached view on
 * the main thread, with the request tied to the view's lifecycle through bindLifecycle. takeView
 * must be called first, since getInviteList uses mView without checking it.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.InviteContract;

import com.mivilio.domain.account.InviteResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class InvitePresenter implements InviteContract.Presenter {

    private InviteContract.View mView;

    @Inject
    public InvitePresenter() {
    }

    @Override
    public void getInviteList() {
        ApiClient.getUserApi()
                .getInviteResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<InviteResult>() {
                    @Override
                    public void onNext(InviteResult result) {
                        mView.getInviteListSuccess(result);
                    }
                });
    }

    @Override
    public void takeView(InviteContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
