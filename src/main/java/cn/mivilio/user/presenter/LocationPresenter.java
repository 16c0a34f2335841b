/*
 * Turns on the map's own-location display for the attached view and forwards each location fix
 * back to it. location() can show a loading view, sets rotate-without-centering mode and registers
 * this presenter as the change listener. Each fix then swaps in the content view and passes the
 * Location on.
 */
package cn.mivilio.user.presenter;

import android.location.Location;

import cn.mivilio.user.presenter.contract.LocationContract;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MyLocationStyle;

import javax.inject.Inject;

public class LocationPresenter implements LocationContract.Presenter, AMap.OnMyLocationChangeListener {

    private LocationContract.View mView;

    @Inject
    public LocationPresenter() {
    }

    @Override
    public void location() {
        if (null == mView) {
            return;
        }
        if (mView.isShowLoading()) {
            mView.showLoadingView();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        mView.getMap().setMyLocationStyle(myLocationStyle);
        mView.getMap().setMyLocationEnabled(true);
        mView.getMap().setOnMyLocationChangeListener(this);
    }


    @Override
    public void takeView(LocationContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // The listener stays registered on the map after dropView, so fixes that arrive with no
        // view attached are ignored here.
        if (null == mView) {
            return;
        }
        mView.showContentView();
        mView.onMyLocationChange(location);
    }
}
