/*
 * Sends delete and save requests for a single address to the address API and reports success to
 * the attached view. A view is attached with takeView and cleared with dropView, and both request
 * methods return without sending anything while none is attached. Each request is observed on the
 * Android main thread and wrapped by the view's bindLifecycle transformer before subscribing. Only
 * onNext is overridden, so failures are left to RemoteSubscriber's own handling.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.net.NullEntity;
import cn.mivilio.base.subscriber.RemoteSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.api.ApiParams;
import cn.mivilio.user.presenter.contract.AddNewAddressContract;

import com.mivilio.domain.address.AddressEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AddNewAddressPresenter implements AddNewAddressContract.Presenter {
    /**
     * Set by takeView and cleared by dropView; null means no screen is attached.
     */
    private AddNewAddressContract.View mView;

    @Inject
    public AddNewAddressPresenter() {
    }


    @Override
    public void deleteAddress(int addressId) {
        if (mView == null) {
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("id", addressId)
                .getApiParams();

        ApiClient.getAddressApi().deleteAddress(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<NullEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.deleteSuccess();
                    }
                });
    }

    @Override
    public void addAddress(AddressEntity entity) {
        if (mView == null) {
            return;
        }

        // Saving a new address goes through the updateAddress call; the returned entity is ignored
        // and only addSuccess is signalled.
        ApiClient.getAddressApi().updateAddress(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<AddressEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity addressEntity) {
                        mView.addSuccess();
                    }
                });
    }


    @Override
    public void takeView(AddNewAddressContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
