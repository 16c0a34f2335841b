/*
 * Turns a map coordinate into an address through the AMap reverse-geocoding service and forwards
 * the raw result and result code to an attached view. Each geocodeSearch call builds a new
 * GeocodeSearch with the view's context, registers a listener, then starts the asynchronous query.
 * The listener runs later, so it checks again that the view has not been dropped.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.presenter.contract.GeocodeSearchContract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import javax.inject.Inject;

public class GeocodeSearchPresenter implements GeocodeSearchContract.Presenter {

    private GeocodeSearchContract.View mView;

    @Inject
    public GeocodeSearchPresenter() {
    }

    @Override
    public void takeView(GeocodeSearchContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void geocodeSearch(LatLng latLng) {
        // A missing view or a null coordinate ends the call before any search object is created.
        if (mView == null || latLng == null) return;
        GeocodeSearch geocodeSearch = new GeocodeSearch(mView.context());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (mView != null) {
                    mView.onRegeocodeSearched(regeocodeResult, rCode);
                }
            }

            // Only reverse queries are started here, so this forward-geocode callback has nothing
            // to forward.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // The search covers a radius of 200 around the point, and the point is given in AMap
        // coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
}
