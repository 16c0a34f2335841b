/*
 * Loads the address list for a shop and hands the result to the attached view. It sends the shop
 * id together with the current location from the injected LocationHolder. The request passes
 * through main-thread observation, the view's lifecycle binding and RxUtils page-result handling
 * before reaching LoadPageListSubscriber, which also receives the view. takeView and dropView
 * attach and clear the view, and loading does nothing while none is attached.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadPageListSubscriber;
import cn.mivilio.base.utils.RxUtils;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.AddressContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.address.AddressEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class AddressPresenter implements AddressContract.Presenter {
    private AddressContract.View mView;
    /**
     * Filled by Dagger through AddressPresenter_MembersInjector after construction, so it stays
     * null when the presenter is built by its constructor alone.
     */
    @Inject
    LocationHolder mLocationHolder;

    @Inject
    public AddressPresenter() {
    }

    @Override
    public void getAddressList(int shopId) {
        if (mView == null) {
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("shopId", shopId)
                .addParameter("location", mLocationHolder.getLatlng())
                .getApiParams();

        ApiClient.getAddressApi()
                .getAddressList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<AddressEntity>>bindLifecycle())
                .compose(RxUtils.<AddressEntity>handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<AddressEntity>>(mView) {
                    @Override
                    public void onNext(List<AddressEntity> list) {
                        RxUtils.handleListResult(true, mView, list);
                    }
                });
    }


    @Override
    public void takeView(AddressContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
