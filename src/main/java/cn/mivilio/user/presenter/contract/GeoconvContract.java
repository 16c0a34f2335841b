/*
 * Pairs a Presenter that takes a coordinate type, a latitude and a longitude with a View that gets
 * a LatLng on success or a message string on failure.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.amap.api.maps.model.LatLng;

public interface GeoconvContract {

    interface View extends BaseView {

        void geoconvSuccess(LatLng latLng);

        void geoconvFails(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void geoconv(int coordinateType, int latitude, String longitude);

    }

}
