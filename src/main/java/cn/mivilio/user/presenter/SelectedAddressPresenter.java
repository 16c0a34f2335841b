/*
 * Requests the address list for a shop, sending the shop id and the position held by the injected
 * LocationHolder. It hands the first address to the view only when that address is within range.
 * The LocationHolder must be injected and a view attached before getSelectedAddress is called;
 * with no view the call does nothing.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.SelectedAddressContract;
import cn.mivilio.user.utils.LocationHolder;

import com.mivilio.domain.address.AddressEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SelectedAddressPresenter implements SelectedAddressContract.Presenter {

    SelectedAddressContract.View mView;

    /**
     * Set by field injection after construction, so it stays null until injection has run.
     */
    @Inject
    LocationHolder mLocationHolder;


    @Inject
    public SelectedAddressPresenter() {
    }

    @Override
    public void getSelectedAddress(int shopId) {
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
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<AddressEntity>>() {
                    @Override
                    public void onNext(List<AddressEntity> addressEntities) {
                        // A null or empty list triggers no view callback, so the view is never
                        // told that nothing was found.
                        if (addressEntities == null || addressEntities.size() == 0) {
                            return;
                        }
                        // Only the first entry is checked; if it is out of range nothing is
                        // reported, even when later entries are within range.
                        if (addressEntities.get(0).isWithinRange()) {
                            mView.onSelectedAddress(addressEntities.get(0));
                        }
                    }
                });
    }

    @Override
    public void takeView(SelectedAddressContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
