/*
 * Asks the server for the latest app version and passes the VersionInfoEntity unchanged to the
 * attached view. The request is observed on the main thread and bound to the view lifecycle.
 * Nothing is sent while no view is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;

import com.mivilio.domain.update.VersionInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CheckUpdatePresenter implements CheckUpdateContract.Presenter {
    private CheckUpdateContract.View mView;

    @Inject
    public CheckUpdatePresenter() {
    }


    /**
     * 检测更新
     */
    @Override
    public void checkUpdate() {

        if (mView == null) {
            return;
        }


        // The type is the constant USER, so every call asks the update endpoint about the same app
        // type.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("type", "USER")
                .getApiParams();

        ApiClient.getApi()
                .checkUpdate(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<VersionInfoEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<VersionInfoEntity>() {
                    @Override
                    public void onNext(VersionInfoEntity versionInfoEntity) {
                        mView.checkUpdateSuccess(versionInfoEntity);
                    }
                });

    }

    @Override
    public void takeView(CheckUpdateContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
