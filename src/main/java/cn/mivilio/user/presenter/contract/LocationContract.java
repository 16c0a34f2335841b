/*
 * Pairs a loading View that must supply its AMap and receives android Location updates with a
 * Presenter offering a location call with no parameters.
 */
package cn.mivilio.user.presenter.contract;

import android.location.Location;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.amap.api.maps.AMap;

public interface LocationContract {

    interface View extends ILoadView {

        AMap getMap();

        void onMyLocationChange(Location location);

    }

    interface Presenter extends BasePresenter<View> {

        void location();

    }

}
