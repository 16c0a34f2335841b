/*
 * Pairs a Presenter that takes an AMap LatLng with a View that receives the RegeocodeResult
 * together with an int result code, so the View sees the status as well as the result.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeResult;

public interface GeocodeSearchContract {

    interface View extends BaseView {

        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode);

    }

    interface Presenter extends BasePresenter<View> {

        void geocodeSearch(LatLng location);

    }

}
